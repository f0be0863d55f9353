// Snackbar stand-in (Material's bar queue is not public): what the queue SnackbarManager asks of a
// queued bar.
package app.snackbar;

public interface SnackbarManagerCallback {
    void show();

    void dismiss(int event);
}
