/*
 * A caller gets a parcel from obtainRequest, which already carries the descriptor, writes its
 * arguments, then passes the parcel to sendRequest, which takes ownership and recycles it. Every
 * call is synchronous: transact waits for the reply, and the reply's exception header is checked
 * first.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calling side of a binder interface: requests start with the interface descriptor, and an
 * exception the other side writes into the reply is thrown here.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data under code and recycles it; a remote failure is rethrown unchecked. */
    public void sendRequest(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException throws the remote side's exception, if one was written, before the
            // reply is recycled.
            reply.readException();
        } catch (RemoteException e) {
            // The failure is wrapped in an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
