/*
 * Adds nothing to BinderProxy; it only gives the proxy its own type, passing the remote binder,
 * descriptor and kind straight through.
 */
package app.location.callbacks;

import android.os.IBinder;

/**
 * Calling side of the location manager service, made by LocationServiceClient from its binder.
 */
public final class LocationManagerProxy extends binder.BinderProxy {
    public LocationManagerProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
