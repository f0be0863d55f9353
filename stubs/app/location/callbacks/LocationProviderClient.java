// Stand-in for Google Play services' fused location client: location updates come from Android's
// LocationManager (GPS provider), each fix handed to the screen's callback in a LocationResult;
// task calls run against a location service client on the same context.
package app.location.callbacks;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocationProviderClient {
    private final LocationManager locationManager;
    private final LocationServiceClient serviceClient;
    private final Map<api.ListenerToken, LocationListener> updates = new HashMap<>();

    public LocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        serviceClient = new LocationServiceClient(context, Looper.getMainLooper(), new serviceclient.ClientConfig(), null, null);
    }

    /**
     * GPS fixes at least the request's interval and distance apart reach callback on looper (the
     * calling thread's when null). Requesting again for the same callback replaces the earlier
     * request.
     */
    public void requestLocationUpdates(LocationRequest request, callbacks.ActivityLocationCallback callback, Looper looper) {
        api.ListenerToken token = new api.ListenerToken(callback);
        unregisterListener(token, 2418);
        CallbackRegistration registration = new CallbackRegistration(this, new api.ListenerSlot(callback, token));
        LocationListener listener = location -> registration.currentSlot().notifyListener(
                new TaskCallbackHandler(2, new LocationResult(Collections.singletonList(location))));
        synchronized (updates) {
            updates.put(token, listener);
        }
        // Only GPS is asked, and the request's priority and batching are ignored, so each
        // LocationResult holds one fix, where the fused client mixes sources by priority.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis,
                request.minUpdateDistanceMeters, listener, looper != null ? looper : Looper.myLooper());
    }

    public void removeUpdates(callbacks.ActivityLocationCallback callback) {
        unregisterListener(new api.ListenerToken(callback), 2418);
    }

    /** Stops the updates registered under token; methodKey names the call that asks. */
    public void unregisterListener(api.ListenerToken token, int methodKey) {
        LocationListener listener;
        synchronized (updates) {
            listener = updates.remove(token);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /** Runs a read call (kind 0); its task completes with the location the call finds. */
    public tasks.PendingTask<Location> runTaskCall(int kind, api.TaskApiCall call) {
        tasks.TaskSource<Location> source = new tasks.TaskSource<>();
        call.remoteCall.onConnected(serviceClient, source);
        return source.task;
    }
}
