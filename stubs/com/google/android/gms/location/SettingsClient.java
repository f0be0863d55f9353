// Stand-in for Google Play services' settings client: a location settings check passes when
// Android's LocationManager has location on; otherwise it fails with a resolvable error whose
// resolution opens the system's location settings screen.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.Status;

import locationapi.SettingsCheckRequest;
import locationmodel.SettingsResponse;
import tasks.PendingTask;
import tasks.TaskSource;

public final class SettingsClient {
    /** The status code of a failure that the user can resolve. */
    private static final int RESOLUTION_REQUIRED = 6;

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public PendingTask<SettingsResponse> checkLocationSettings(SettingsCheckRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Status status;
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            status = new Status(0);
        } else {
            Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            status = new Status(RESOLUTION_REQUIRED, "RESOLUTION_REQUIRED",
                    PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE));
        }
        TaskSource<SettingsResponse> source = new TaskSource<>();
        util.CommonUtils.setResultOrError(status, new SettingsResponse(), source);
        return source.task;
    }
}
