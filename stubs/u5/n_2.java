// Snackbar stand-in: one entry of the bar queue o_2; b is the duration (-2 indefinite, -1 short,
// 0 long, else milliseconds), a the bar's callback.
package u5;

import java.lang.ref.WeakReference;

public final class n_2 {
    public final WeakReference<g_2> a;
    public int b;

    public n_2(int duration, g_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
