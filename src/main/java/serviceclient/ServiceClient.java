/*
 * Keeps the one interface built from a bound service's binder and hands it out under the object's
 * lock. Subclasses decide how the binder becomes an interface and what gets cleared. The
 * ServiceConnection callbacks switch the field between that interface and null.
 */
package serviceclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client of a bound service: once connected, getService returns the interface made from the
 * service's binder. Losing the service drops that interface and clears the subclass's maps.
 */
public abstract class ServiceClient implements ServiceConnection {
    public final Context context;
    private IInterface service;

    protected ServiceClient(Context context, Looper looper, int serviceId, ClientConfig config,
                            api.ConnectionListener connectionListener, api.ConnectionFailureListener failureListener) {
        this.context = context;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract maps.parcel.VersionedName[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract int getMinApkVersion();

    public abstract String getStartServiceAction();

    public abstract void clearAllMaps();

    /** The connected service's interface, or null when not connected. */
    public synchronized IInterface getService() {
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            // createServiceInterface runs with the lock held, so it must not wait on another
            // thread that calls getService.
            service = createServiceInterface(binder);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (this) {
            service = null;
        }
        // This runs after the lock is released, so getService already returns null while the
        // subclass clears its maps.
        clearAllMaps();
    }
}
