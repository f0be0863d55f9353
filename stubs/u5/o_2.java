// Snackbar stand-in: the queue of bars (Material's own queue is package-private). One bar shows
// at a time (c); the bar asked for next waits in d; timeouts run on the main-thread handler b.
package u5;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class o_2 {
    private static o_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((n_2) message.obj);
        return true;
    });
    public n_2 c;
    public n_2 d;

    public static synchronized o_2 b() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }

    /** Whether the callback's bar is the one showing. */
    public boolean c(g_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Starts the entry's timeout again; an indefinite bar (-2) has none. */
    public void f(n_2 entry) {
        if (entry.b == -2) {
            return;
        }
        int millis = entry.b > 0 ? entry.b : (entry.b == -1 ? 1500 : 2750);
        b.removeCallbacksAndMessages(entry);
        b.sendMessageDelayed(Message.obtain(b, 0, entry), millis);
    }

    /** Dismisses the entry's bar with the event; false when the bar is gone. */
    public boolean a(n_2 entry, int event) {
        g_2 callback = entry.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(entry);
        callback.dismiss(event);
        return true;
    }

    /** Shows the waiting bar, if there is one. */
    public void g() {
        if (d == null) {
            return;
        }
        c = d;
        d = null;
        g_2 callback = c.a.get();
        if (callback != null) {
            callback.show();
        } else {
            c = null;
        }
    }

    /** Dismisses the callback's bar, shown or waiting. */
    public void dismiss(g_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d != null && d.a.get() == callback) {
                a(d, event);
            }
        }
    }

    /** The bar is on screen: its timeout starts now. */
    public void onShown(g_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                f(c);
            }
        }
    }

    /** The bar is gone: the waiting one shows. */
    public void onDismissed(g_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                g();
            }
        }
    }

    private void timeout(n_2 entry) {
        synchronized (a) {
            if (c == entry || d == entry) {
                a(entry, 2);
            }
        }
    }
}
