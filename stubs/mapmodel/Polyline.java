// Map stand-in: a polyline on the map, reached through its delegate binder
// (maps.delegate.PolylineDelegateClient).
package mapmodel;

import android.os.RemoteException;

public final class Polyline {
    public final maps.delegate.PolylineDelegateClient delegate;

    public Polyline(maps.delegate.PolylineDelegateClient delegate) {
        this.delegate = delegate;
    }

    /** Takes the line off the map (delegate transaction 1). */
    public void remove() {
        try {
            delegate.sendRequest(delegate.obtainRequest(), 1);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
