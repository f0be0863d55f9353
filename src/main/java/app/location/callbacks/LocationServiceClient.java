/*
 * Client for the remote location manager service. The overrides below give the base ServiceClient
 * the descriptor, start action, minimum version and feature list it needs, and
 * createServiceInterface turns the bound binder into a proxy. Three maps hold registered
 * listeners, callbacks and receivers, each locked on itself when clearAllMaps empties it.
 */
package app.location.callbacks;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class LocationServiceClient extends serviceclient.ServiceClient {
    /**
     * clearAllMaps synchronizes on each map object, so any other code touching a map needs the
     * same lock to stay consistent with it.
     */
    public final java.util.HashMap listenerMap;
    public final java.util.HashMap callbackMap;
    public final java.util.HashMap receiverMap;

    public LocationServiceClient(Context context, Looper looper, serviceclient.ClientConfig config, api.ConnectionListener connectionListener, api.ConnectionFailureListener failureListener) {
        super(context, looper, 23, config, connectionListener, failureListener);
        this.listenerMap = new java.util.HashMap();
        this.callbackMap = new java.util.HashMap();
        this.receiverMap = new java.util.HashMap();
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        // queryLocalInterface returns an object only when the service runs in this process. A
        // local result of any type other than LocationManagerProxy is replaced by a new proxy over
        // the binder, as is a null one. The descriptor here must match getServiceDescriptor.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        return local instanceof LocationManagerProxy ? local : new LocationManagerProxy(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 2);
    }

    @Override
    public final maps.parcel.VersionedName[] getApiFeatures() {
        return locationmodel.LocationFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final void clearAllMaps() {
        System.currentTimeMillis();
        synchronized (this.listenerMap) {
            this.listenerMap.clear();
        }
        synchronized (this.callbackMap) {
            this.callbackMap.clear();
        }
        synchronized (this.receiverMap) {
            this.receiverMap.clear();
        }
    }
}
