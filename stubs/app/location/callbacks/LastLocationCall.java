// Stand-in for the fused location client's last-location call: completes the task with the
// newest fix Android's LocationManager holds from an enabled provider, or null.
package app.location.callbacks;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LastLocationCall implements api.RemoteServiceCall {
    public static final LastLocationCall INSTANCE = new LastLocationCall();

    private LastLocationCall() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onConnected(serviceclient.ServiceClient client, Object taskSource) {
        LocationManager locationManager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        // Keeps the newest cached fix by time over the enabled providers, rather than the fused
        // provider's own last location.
        for (String provider : locationManager.getProviders(true)) {
            Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        ((tasks.TaskSource<Location>) taskSource).setResult(newest);
    }
}
