/*
 * Receives a settings check reply and completes the task source through setResultOrError, using
 * the reply's status and a newly built SettingsResponse.
 */
package app.location.callbacks;

import android.os.Parcel;

public final class SettingsCallbackStub extends binder.BinderStub {
    public final tasks.TaskSource callback;

    public SettingsCallbackStub(tasks.TaskSource taskSource) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 2);
        this.callback = taskSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }

        locationapi.SettingsCheckResult settingsResult = ParcelHelper.readTyped(parcel, locationapi.SettingsCheckResult.CREATOR);
        ParcelHelper.ensureFullyRead(parcel);

        // Only the status is taken from the parsed result; its other fields are not passed on to
        // the task.
        util.CommonUtils.setResultOrError(settingsResult.status, new locationmodel.SettingsResponse(), this.callback);
        return true;
    }
}
