// Map stand-in: client side of a map delegate binder (Google Maps' renderer is not on this
// machine); the binders it talks to are served in process by maps.MapController.
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * obtainRequest() starts a request parcel for this delegate, sendRequestForReply(data, code) sends
 * it and hands back the reply, sendRequest(data, code) sends it when no reply is wanted. Both
 * recycle the request.
 */
public abstract class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel sendRequestForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void sendRequest(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
