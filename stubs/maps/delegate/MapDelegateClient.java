// Map stand-in: client of the map's own delegate binder (maps.MapController serves transaction 10,
// add a polygon).
package maps.delegate;

import android.os.IBinder;

public final class MapDelegateClient extends BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public MapDelegateClient(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
