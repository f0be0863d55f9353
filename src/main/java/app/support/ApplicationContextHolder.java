/*
 * The field stays null until it is assigned, so code that reads it earlier gets null.
 */
package app.support;

import android.content.Context;

/**
 * Holds the application context for code that runs outside a screen; FieldsApplication sets it.
 */
public final class ApplicationContextHolder {
    public static Context context;

    private ApplicationContextHolder() {
    }
}
