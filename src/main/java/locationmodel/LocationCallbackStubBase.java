package locationmodel;

import android.os.Parcel;

/**
 * Binder side of a location callback. Transaction 3 tells it that the service removed the
 * registration.
 */
public abstract class LocationCallbackStubBase extends binder.BinderStub {
    protected LocationCallbackStubBase(String descriptor, int kind) {
        super(descriptor, kind);
    }

    public abstract void onRemoved();

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 3) {
            return false;
        }
        onRemoved();
        return true;
    }
}
