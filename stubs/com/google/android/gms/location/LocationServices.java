// Stand-in for Google Play services' LocationServices: hands out the fused location client and
// the settings client stand-ins, which work from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

import app.location.callbacks.LocationProviderClient;

public final class LocationServices {
    private LocationServices() {
    }

    public static LocationProviderClient getFusedLocationProviderClient(Context context) {
        return new LocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
