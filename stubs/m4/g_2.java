// Map stand-in: client of a polyline delegate binder (transaction 1 removes the line).
package m4;

import android.os.IBinder;

public final class g_2 extends BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolylineDelegate";

    public g_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
