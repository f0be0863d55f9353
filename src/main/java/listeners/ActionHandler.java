/*
 * Holds just the activity and the kind it is built with, both final, and defines no behaviour of
 * its own.
 */
package listeners;

import android.app.Activity;

/**
 * An action the compass screen keeps for later: kind tells which one.
 */
public final class ActionHandler {
    public final Activity activity;
    public final int kind;

    public ActionHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
