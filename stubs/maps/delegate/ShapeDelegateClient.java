// Map stand-in: client of a shape delegate binder (kind 3: a polygon; transaction 1 removes it).
package maps.delegate;

import android.os.IBinder;

public final class ShapeDelegateClient extends BinderProxy implements PolygonDelegate {
    public final int kind;

    public ShapeDelegateClient(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
