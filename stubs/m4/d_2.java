// Map stand-in: client of a shape delegate binder (kind 3: a polygon; transaction 1 removes it).
package m4;

import android.os.IBinder;

public final class d_2 extends BinderProxy implements f_2 {
    public final int kind;

    public d_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
