// Snackbar stand-in: one SnackbarRecord of the bar queue SnackbarManager; duration is -2 indefinite,
// -1 short, 0 long, else milliseconds; callback is the bar's callback.
package app.snackbar;

import java.lang.ref.WeakReference;

/**
 * Lacks Material's paused flag and isSnackbar check.
 */
public final class SnackbarRecord {
    public final WeakReference<SnackbarManagerCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarManagerCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
