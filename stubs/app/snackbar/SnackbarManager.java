// Snackbar stand-in: the SnackbarManager queue of bars (Material's own queue is package-private). One
// bar shows at a time (currentSnackbar); the bar asked for next waits in nextSnackbar; timeouts run
// on the main-thread handler.
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Lacks Material's show(duration, callback), pauseTimeout and restoreTimeoutIfPaused, so no method
 * here fills nextSnackbar; the rest matches Material's queue.
 */
public final class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        handleTimeout((SnackbarRecord) message.obj);
        return true;
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether the callback's bar is the one showing. */
    public boolean isCurrentSnackbar(SnackbarManagerCallback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /** Starts the entry's timeout again; an indefinite bar (-2) has none. */
    public void scheduleTimeout(SnackbarRecord entry) {
        if (entry.duration == BaseTransientBottomBar.LENGTH_INDEFINITE) {
            return;
        }
        int millis = entry.duration > 0 ? entry.duration : (entry.duration == BaseTransientBottomBar.LENGTH_SHORT ? 1500 : 2750);
        handler.removeCallbacksAndMessages(entry);
        handler.sendMessageDelayed(Message.obtain(handler, 0, entry), millis);
    }

    /** Dismisses the entry's bar with the event; false when the bar is gone. */
    public boolean cancelSnackbar(SnackbarRecord entry, int event) {
        SnackbarManagerCallback callback = entry.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(entry);
        callback.dismiss(event);
        return true;
    }

    /** Shows the waiting bar, if there is one. */
    public void showNextSnackbar() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        SnackbarManagerCallback callback = currentSnackbar.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            currentSnackbar = null;
        }
    }

    /** Dismisses the callback's bar, shown or waiting. */
    public void dismiss(SnackbarManagerCallback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbar(callback)) {
                cancelSnackbar(currentSnackbar, event);
            } else if (nextSnackbar != null && nextSnackbar.callback.get() == callback) {
                cancelSnackbar(nextSnackbar, event);
            }
        }
    }

    /** The bar is on screen: its timeout starts now. */
    public void onShown(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbar(callback)) {
                scheduleTimeout(currentSnackbar);
            }
        }
    }

    /** The bar is gone: the waiting one shows. */
    public void onDismissed(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbar(callback)) {
                currentSnackbar = null;
                showNextSnackbar();
            }
        }
    }

    private void handleTimeout(SnackbarRecord entry) {
        synchronized (lock) {
            if (currentSnackbar == entry || nextSnackbar == entry) {
                cancelSnackbar(entry, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
            }
        }
    }
}
