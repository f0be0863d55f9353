/*
 * Receives a one-call reply carrying a Status and a Location, and completes the wrapped task
 * source through setResultOrError, either with the location or with an error.
 */
package app.location.callbacks;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class LocationStatusCallbackStub extends binder.BinderStub {
    public final tasks.TaskSource callback;

    public LocationStatusCallbackStub(tasks.TaskSource taskSource) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 2);
        this.callback = taskSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Codes other than 1 return false, so the call is left unhandled.
        if (code != 1) {
            return false;
        }

        // Status is read before Location, so the sender must write them in that order.
        Status status = ParcelHelper.readTyped(parcel, Status.CREATOR);
        Location location = ParcelHelper.readTyped(parcel, Location.CREATOR);
        ParcelHelper.ensureFullyRead(parcel);

        util.CommonUtils.setResultOrError(status, location, this.callback);
        return true;
    }
}
