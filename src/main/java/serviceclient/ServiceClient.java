package serviceclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client of a bound service: connect binds the service that answers getStartServiceAction, and
 * getService then returns the interface made from its binder. Losing the service drops that
 * interface and clears the subclass's maps. The listeners hear about it on the client's looper.
 */
public abstract class ServiceClient implements ServiceConnection {
    private static final String SERVICE_PACKAGE = "com.google.android.gms";

    public final Context context;
    public final int serviceId;
    public final ClientConfig config;
    private final Handler handler;
    private final api.ConnectionListener connectionListener;
    private final api.ConnectionFailureListener failureListener;
    private IInterface service;

    protected ServiceClient(Context context, Looper looper, int serviceId, ClientConfig config,
                            api.ConnectionListener connectionListener, api.ConnectionFailureListener failureListener) {
        this.context = context;
        this.handler = new Handler(looper);
        this.serviceId = serviceId;
        this.config = config;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract maps.parcel.VersionedName[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract int getMinApkVersion();

    public abstract String getStartServiceAction();

    public abstract void clearAllMaps();

    /** Starts binding the service; false when no service answers the action. */
    public boolean connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage(SERVICE_PACKAGE);
        boolean bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!bound && failureListener != null) {
            handler.post(failureListener::onConnectionFailed);
        }
        return bound;
    }

    /** The connected service's interface, or null when not connected. */
    public synchronized IInterface getService() {
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            service = createServiceInterface(binder);
        }
        if (connectionListener != null) {
            handler.post(connectionListener::onConnected);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (this) {
            service = null;
        }
        clearAllMaps();
        if (connectionListener != null) {
            handler.post(connectionListener::onConnectionSuspended);
        }
    }
}
