// Map stand-in: client of a polyline delegate binder (transaction 1 removes the line).
package maps.delegate;

import android.os.IBinder;

public final class PolylineDelegateClient extends BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolylineDelegate";

    public PolylineDelegateClient(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
