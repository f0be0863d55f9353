// Map stand-in: a polyline on the map, reached through its delegate binder (m4.g_2).
package r4;

import android.os.RemoteException;

public final class l_2 {
    public final m4.g_2 a;

    public l_2(m4.g_2 delegate) {
        this.a = delegate;
    }

    /** Takes the line off the map (delegate transaction 1). */
    public void remove() {
        try {
            a.J(a.G(), 1);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
