/*
 * Base class for the receiving end of a binder interface. The constructor attaches this object
 * under the descriptor. The framework's four-argument onTransact then either hands a call to
 * Binder's own handling or checks the descriptor and passes it to the three-argument onTransact,
 * which subclasses override.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of a binder interface. A call within the user transaction range must carry the
 * interface descriptor; the rest of its parcel goes to onTransact(code, data, reply).
 */
public abstract class BinderStub extends Binder implements IInterface {

    protected BinderStub(String descriptor, int kind) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are framework codes, such as interface queries and
        // dumps. They carry no descriptor token, so Binder answers them itself.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when the caller wrote a different descriptor,
        // so a call of the wrong interface never reaches the subclass.
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    /** Handles one transaction; returns false for a code the interface does not know. */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
