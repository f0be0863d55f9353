package n7;

import android.content.Context;

/**
 * Holds the application context for code that runs outside a screen; FieldsApplication sets it.
 */
public final class a_2 {
    public static Context a;

    private a_2() {
    }
}
