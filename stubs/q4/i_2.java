// Map stand-in: client of the map's own delegate binder (maps.MapController serves transaction 10,
// add a polygon).
package q4;

import android.os.IBinder;

import m4.BinderProxy;

public final class i_2 extends BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public i_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
