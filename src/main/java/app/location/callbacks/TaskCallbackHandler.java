/*
 * Most methods switch on kind and cast target to the type that kind was built with, so each
 * handler is only usable through the methods its constructor intended. It covers several jobs. It
 * measures a child view's start and end edges with margins and decor insets. It bridges a finished
 * task to a CountDownLatch, a SuspendedCall or a TaskSource. It sends a settings check request
 * once the location service is connected. It dispatches a LocationResult to the screen that owns
 * the callback, unregisters a location callback, and snapshots a collection into a task result.
 */
package app.location.callbacks;

import android.animation.ObjectAnimator;
import android.location.Location;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsAreaActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsCompassActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsDistanceActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsPoiActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsSpeedometerActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.utils.FieldsWrapperMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import recycler.ChildBoundsCallback;
import recycler.ItemLayoutManager;
import recycler.ItemLayoutParams;

import api.Checks;

// One callback type shared by several call sites; "kind" selects the behaviour.
public final class TaskCallbackHandler implements api.RemoteServiceCall, api.ListenerNotifier, ChildBoundsCallback, tasks.TaskCompleteListener, tasks.ValueCallback, tasks.TaskCancelListener, tasks.TaskFailureListener, tasks.TaskContinuation {
    /**
     * Fixed at construction; it picks the branch in every switching method and, through the
     * constructors, decides what type target holds.
     */
    public final int kind;
    /**
     * Depending on method and kind, target is cast to a CountDownLatch, ItemLayoutManager,
     * SuspendedCall, SettingsCheckRequest, LocationCallbackStub, LocationResult, collection,
     * TaskSource, PendingTaskImpl or another handler. A mismatched kind and target ends in
     * ClassCastException.
     */
    public final Object target;

    /**
     * This is a one-shot latch. onComplete (kind 3), onFailure and the default accept branch
     * each count it down, and whichever comes first releases waiters. Later calls find the count
     * at zero and change nothing.
     */
    public TaskCallbackHandler() {
        // Kind 3 is the value onComplete tests to take its latch branch.
        this.kind = 3;
        this.target = new CountDownLatch(1);
    }

    /**
     * Finds where a child ends along the layout axis. Kind 0 uses the right edge plus the right
     * decor inset and right margin; other kinds use the bottom values. For right 100, inset 4 and
     * margin 8 the result is 112. target must be an ItemLayoutManager, or the cast fails.
     */
    public int getEndEdge(View view) {
        switch (this.kind) {
            case 0: {
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) this.target).getClass();
                return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
            }
            default: {
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) this.target).getClass();
                return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
            }
        }
    }

    @Override
    public void onResult(tasks.PendingTask task) {
        switch (this.kind) {
            case 0:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                // The error is checked before the canceled flag, so a task with an error always
                // resumes with a failure result and never reaches the cancel branch.
                Exception e = task.getError();
                if (e != null) {
                    ((coroutines.SuspendedCall) this.target).resume(result.ResultFactory.failure(e));
                    return;
                }
                // The cancel flag is read from PendingTaskImpl, so this branch requires the task
                // to be of that class.
                if (((tasks.PendingTaskImpl) task).canceled) {
                    ((coroutines.SuspendedCall) this.target).cancel(null);
                } else {
                    ((coroutines.SuspendedCall) this.target).resume(task.getValue());
                }
                return;
        }
    }

    /**
     * Mirror of getEndEdge. Kind 0 subtracts the left inset and margin from the left edge; other
     * kinds subtract the top values from the top edge. Left 50, inset 4 and margin 8 give 38, so
     * the start and end edges together span the child's full decorated, margined extent.
     */
    public int getStartEdge(View view) {
        switch (this.kind) {
            case 0: {
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) this.target).getClass();
                return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
            }
            default: {
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) this.target).getClass();
                return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
            }
        }
    }

    @Override
    public void onConnected(serviceclient.ServiceClient client, Object source) {
        tasks.TaskSource taskSource = (tasks.TaskSource) source;
        LocationServiceClient locationClient = (LocationServiceClient) client;
        locationapi.SettingsCheckRequest request = (locationapi.SettingsCheckRequest) this.target;
        // A null request fails here with this message, before any parcel is built.
        Checks.requireArgument("locationSettingsRequest can't be null", request != null);
        // The cast matches the proxy type that createServiceInterface builds.
        binder.BinderProxy service = (LocationManagerProxy) locationClient.getService();
        SettingsCallbackStub callbackStub = new SettingsCallbackStub(taskSource);
        Parcel parcel = service.obtainRequest();
        // The write order is the layout the receiving side reads; reordering these three writes
        // breaks the call.
        ParcelHelper.writeTyped(parcel, request);
        parcel.writeStrongBinder(callbackStub);
        parcel.writeString(null);
        service.sendRequest(parcel, 63);
    }

    /**
     * Kind 1 unregisters the location callback whose stub is target. Kind 2 delivers target, a
     * LocationResult, to listener, an ActivityLocationCallback, and runs that screen's handling.
     * Other kinds do nothing.
     */
    public void onLocationResult(Object listener) {
        switch (this.kind) {
            case 1: {
                CallbackRegistration holder = ((LocationCallbackStub) this.target).registration;
                api.ListenerToken token;
                // Clearing active and reading the token under the registration's lock keeps this
                // consistent with replaceHolder, which swaps the slot under the same lock.
                synchronized (holder) {
                    holder.active = false;
                    token = holder.slot.token;
                }
                // The unregister call runs outside the lock. A null token means nothing is
                // unregistered.
                if (token != null) {
                    holder.client.unregisterListener(token, 2441);
                }
                return;
            }
            // The activity held by the callback is cast to a different screen class for each
            // callback kind, so the kind and the host must match.
            case 2: {
                LocationResult locationResult = (LocationResult) this.target;
                callbacks.ActivityLocationCallback callback = (callbacks.ActivityLocationCallback) listener;
                androidx.appcompat.app.AppCompatActivity host = callback.activity;
                // The callback kind tells which screen owns the callback
                switch (callback.kind) {
                    // Area screen. Only one location from the result is used; when elementOrNull
                    // gives null, the case does nothing at all, not even attaching the click
                    // listener.
                    case 0: {
                        checks.Preconditions.checkNotNullParameter("locationResult", locationResult);
                        List locations = locationResult.locations;
                        checks.Preconditions.checkNotNullExpressionValue("locationResult.locations", locations);
                        Location location = (Location) collectionutil.CollectionUtil.elementOrNull(locations);
                        if (location != null) {
                            FieldsAreaActivity activity = (FieldsAreaActivity) host;
                            LocationProviderClient client = activity.fusedLocationClient;
                            // fusedLocationClient must be set before results arrive; a null one
                            // ends in throwUninitialized.
                            if (client == null) {
                                checks.Preconditions.throwUninitialized("fusedLocationClient");
                                throw null;
                            }
                            // Updates for the activity's callback are stopped first, so the set-up
                            // below is driven by this single fix.
                            client.removeUpdates(activity.getLocationCallback());
                            activity.onLocationAcquired();
                            // A map_data extra means a saved file is being reopened: its points
                            // and label are restored and drawn. Without the extra, the camera is
                            // zoomed to the fix instead.
                            model.FileMapData mapData = (model.FileMapData) activity.getIntent()
                                    .getParcelableExtra("map_data");
                            if (mapData != null) {
                                activity.getPoints().addAll(mapData.points);
                                // removeSuffix drops a trailing .csv only if one is present:
                                // field.csv becomes field, and field stays field.
                                activity.setFileName(kotlin.text.StringsKt.removeSuffix(mapData.label, ".csv"));
                                // Each use re-reads activity.binding and goes to
                                // throwUninitialized when it is null, here and in the cases below.
                                app.databinding.AreaMapBindingBase panelBinding = activity.binding;
                                if (panelBinding == null) {
                                    checks.Preconditions.throwUninitialized("binding");
                                    throw null;
                                }
                                // VISIBLE shows a view, INVISIBLE hides it and keeps its space, GONE
                                // hides it and frees it.
                                panelBinding.calculationLayout.setVisibility(View.VISIBLE);
                                app.databinding.AreaMapBindingBase barBinding = activity.binding;
                                if (barBinding == null) {
                                    checks.Preconditions.throwUninitialized("binding");
                                    throw null;
                                }
                                barBinding.editMapIncludeLayout.root.setVisibility(View.INVISIBLE);
                                app.databinding.AreaMapBindingBase controlsBinding = activity.binding;
                                if (controlsBinding == null) {
                                    checks.Preconditions.throwUninitialized("binding");
                                    throw null;
                                }
                                controlsBinding.mapActionBarLayout.secondView.setVisibility(View.GONE);
                                maps.MapController map = activity.myMap;
                                if (map == null) {
                                    checks.Preconditions.throwUninitialized("myMap");
                                    throw null;
                                }
                                // The argument to MapTapListener differs per screen: 0 here, 1 for
                                // distance and 2 for points of interest.
                                map.setOnClickHandler(new helpers.MapTapListener(0));
                                // Markers, the polygon and the measurement are drawn from the
                                // restored points before any camera move.
                                activity.addMarkers();
                                activity.drawPolygon();
                                activity.updateMeasurement();
                                // With points, a bounds box covering all of them is built and
                                // handed to a BoundsLayoutListener on the map view's global
                                // layout, rather than applied to the camera here. With no points,
                                // an error toast is shown, although the panels were already
                                // switched.
                                if (!activity.getPoints().isEmpty()) {
                                    List list = activity.getPoints();
                                    geometry.BoundsBuilder builder = new geometry.BoundsBuilder();
                                    for (LatLng point : (List<LatLng>) list) {
                                        builder.include(point);
                                    }
                                    LatLngBounds bounds = builder.build();
                                    FieldsWrapperMap mapFragment = activity.mapFragment;
                                    if (mapFragment == null) {
                                        checks.Preconditions.throwUninitialized("mapFragment");
                                        throw null;
                                    }
                                    ViewTreeObserver viewTreeObserver = mapFragment.getMapView().getViewTreeObserver();
                                    // A null observer skips the camera fit with no message.
                                    if (viewTreeObserver != null) {
                                        viewTreeObserver.addOnGlobalLayoutListener(
                                                new callbacks.BoundsLayoutListener(activity, bounds, 0));
                                    }
                                } else {
                                    app.dialogs.ToastUtils.showError("Error while loading saved file");
                                }
                            } else {
                                // Fresh start: the camera zooms to the fix at the activity's
                                // default zoom. Here a null myMap only shows a toast, unlike the
                                // saved-file path, which throws.
                                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                maps.MapController map = activity.myMap;
                                if (map != null) {
                                    map.applyCameraUpdate(camera.CameraUpdates.zoomTo(latLng, activity.getDefaultZoom()));
                                } else {
                                    app.dialogs.ToastUtils.showError("Unable to load map, check your internet connection.");
                                }
                            }
                            app.databinding.AreaMapBindingBase clickBinding = activity.binding;
                            if (clickBinding == null) {
                                checks.Preconditions.throwUninitialized("binding");
                                throw null;
                            }
                            // Both paths end by wiring the third action bar view's click listener,
                            // so this listener is attached only once a fix has been handled.
                            clickBinding.mapActionBarLayout.thirdView
                                    .setOnClickListener(new listeners.ClickListener(activity, 3));
                        }
                        break;
                    }
                    // Compass screen: each location in the result launches a CompassUpdateBlock in
                    // the activity's lifecycle scope and logs a line.
                    case 1: {
                        checks.Preconditions.checkNotNullParameter("p0", locationResult);
                        for (Location location : locationResult.locations) {
                            FieldsCompassActivity activity = (FieldsCompassActivity) host;
                            checks.Preconditions.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null,
                                    new callbacks.CompassUpdateBlock(activity, location, null), 3);
                            String tag = activity.TAG;
                            checks.Preconditions.checkNotNullExpressionValue("tag", tag);
                            Log.i(tag, "locationCallback called onLocationResult");
                        }
                        LocationProviderClient client = ((FieldsCompassActivity) host).fusedLocationClient;
                        if (client == null) {
                            checks.Preconditions.throwUninitialized("fusedLocationClient");
                            throw null;
                        }
                        // Updates are removed using the callback that delivered this result, after
                        // every location in it has been handled, and even when the list was empty.
                        client.removeUpdates(callback);
                        break;
                    }
                    // Distance screen: same flow as the area case, but the restored points feed a
                    // polyline and a total length instead of a polygon and an area, and no file
                    // name is set.
                    case 2: {
                        checks.Preconditions.checkNotNullParameter("locationResult", locationResult);
                        List locations = locationResult.locations;
                        checks.Preconditions.checkNotNullExpressionValue("locationResult.locations", locations);
                        Location location = (Location) collectionutil.CollectionUtil.elementOrNull(locations);
                        if (location != null) {
                            FieldsDistanceActivity activity = (FieldsDistanceActivity) host;
                            String tag = activity.getLogTag();
                            checks.Preconditions.checkNotNullExpressionValue("tag", tag);
                            Log.i(tag, "stopLocationUpdates called");
                            LocationProviderClient client = activity.fusedLocationClient;
                            if (client == null) {
                                checks.Preconditions.throwUninitialized("fusedLocationClient");
                                throw null;
                            }
                            client.removeUpdates(activity.getLocationCallback());
                            activity.onLocationAcquired();
                            model.FileMapData mapData = (model.FileMapData) activity.getIntent()
                                    .getParcelableExtra("map_data");
                            if (mapData != null) {
                                activity.points.addAll(mapData.points);
                                app.databinding.DistanceMapBindingBase panelBinding = activity.binding;
                                if (panelBinding == null) {
                                    checks.Preconditions.throwUninitialized("binding");
                                    throw null;
                                }
                                panelBinding.calculationLayout.setVisibility(View.VISIBLE);
                                app.databinding.DistanceMapBindingBase barBinding = activity.binding;
                                if (barBinding == null) {
                                    checks.Preconditions.throwUninitialized("binding");
                                    throw null;
                                }
                                barBinding.editMapIncludeLayout.root.setVisibility(View.INVISIBLE);
                                app.databinding.DistanceMapBindingBase controlsBinding = activity.binding;
                                if (controlsBinding == null) {
                                    checks.Preconditions.throwUninitialized("binding");
                                    throw null;
                                }
                                controlsBinding.mapActionBarLayout.secondView.setVisibility(View.GONE);
                                maps.MapController map = activity.myMap;
                                if (map == null) {
                                    checks.Preconditions.throwUninitialized("myMap");
                                    throw null;
                                }
                                map.setOnClickHandler(new helpers.MapTapListener(1));
                                activity.addMarkers();
                                activity.drawPolyline();
                                // The total length is stored before updateDistanceText so the
                                // displayed figure reflects the restored path.
                                activity.setTotalDistance(maputil.SphericalUtil.computeLength(activity.points));
                                activity.updateDistanceText();
                                // Same bounds fit as the area case, with BoundsLayoutListener
                                // given 1 instead of 0.
                                if (!activity.points.isEmpty()) {
                                    List list = activity.points;
                                    geometry.BoundsBuilder builder = new geometry.BoundsBuilder();
                                    for (LatLng point : (List<LatLng>) list) {
                                        builder.include(point);
                                    }
                                    LatLngBounds bounds = builder.build();
                                    FieldsWrapperMap mapFragment = activity.mapFragment;
                                    if (mapFragment == null) {
                                        checks.Preconditions.throwUninitialized("mapFragment");
                                        throw null;
                                    }
                                    ViewTreeObserver viewTreeObserver = mapFragment.getMapView().getViewTreeObserver();
                                    if (viewTreeObserver != null) {
                                        viewTreeObserver.addOnGlobalLayoutListener(
                                                new callbacks.BoundsLayoutListener(activity, bounds, 1));
                                    }
                                } else {
                                    app.dialogs.ToastUtils.showError("Error while loading saved file");
                                }
                            } else {
                                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                maps.MapController map = activity.myMap;
                                if (map != null) {
                                    map.applyCameraUpdate(camera.CameraUpdates.zoomTo(latLng, activity.getDefaultZoom()));
                                } else {
                                    app.dialogs.ToastUtils.showError("Unable to load map, check your internet connection.");
                                }
                            }
                            app.databinding.DistanceMapBindingBase clickBinding = activity.binding;
                            if (clickBinding == null) {
                                checks.Preconditions.throwUninitialized("binding");
                                throw null;
                            }
                            clickBinding.mapActionBarLayout.thirdView
                                    .setOnClickListener(new app.listeners.DistanceClickListener(activity, 0));
                        }
                        break;
                    }
                    // Points-of-interest screen: one point is centred, stored, marked and shown as
                    // coordinates. That point is either the first saved point or the fix itself.
                    case 3: {
                        checks.Preconditions.checkNotNullParameter("locationResult", locationResult);
                        List locations = locationResult.locations;
                        checks.Preconditions.checkNotNullExpressionValue("locationResult.locations", locations);
                        Location location = (Location) collectionutil.CollectionUtil.elementOrNull(locations);
                        if (location != null) {
                            FieldsPoiActivity activity = (FieldsPoiActivity) host;
                            String tag = activity.tag;
                            checks.Preconditions.checkNotNullExpressionValue("tag", tag);
                            Log.i(tag, "stopLocationUpdates called");
                            LocationProviderClient client = activity.fusedLocationClient;
                            if (client == null) {
                                checks.Preconditions.throwUninitialized("fusedLocationClient");
                                throw null;
                            }
                            client.removeUpdates(activity.locationCallback);
                            activity.onLocationAcquired();
                            model.FileMapData mapData = (model.FileMapData) activity.getIntent()
                                    .getParcelableExtra("map_data");
                            double latitude;
                            double longitude;
                            ArrayList list;
                            LatLng latLng;
                            // A restored file needs at least one saved point, since get(0) is
                            // read. Apart from hiding the second action bar view, the panels are
                            // left as they are.
                            if (mapData != null) {
                                app.databinding.SearchBindingBase controlsBinding = activity.binding;
                                if (controlsBinding == null) {
                                    checks.Preconditions.throwUninitialized("binding");
                                    throw null;
                                }
                                controlsBinding.mapActionBarLayout.secondView.setVisibility(View.GONE);
                                maps.MapController map = activity.myMap;
                                if (map == null) {
                                    checks.Preconditions.throwUninitialized("myMap");
                                    throw null;
                                }
                                map.setOnClickHandler(new helpers.MapTapListener(2));
                                ArrayList savedPoints = mapData.points;
                                // Only the first saved point is used; the fix that triggered this
                                // handling does not set the position in this branch.
                                latitude = ((LatLng) savedPoints.get(0)).latitude;
                                longitude = ((LatLng) savedPoints.get(0)).longitude;
                                activity.focusOn(new LatLng(latitude, longitude));
                                list = activity.points;
                                latLng = new LatLng(latitude, longitude);
                            } else {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                activity.focusOn(new LatLng(latitude, longitude));
                                list = activity.points;
                                latLng = new LatLng(latitude, longitude);
                            }
                            // Both branches meet here with latitude, longitude and latLng set, so
                            // the added point, the marker and the coordinate text all match the
                            // focused position.
                            list.add(latLng);
                            activity.placeMarker(latitude, longitude);
                            activity.showCoordinates(latitude, longitude);
                            app.databinding.SearchBindingBase clickBinding = activity.binding;
                            if (clickBinding == null) {
                                checks.Preconditions.throwUninitialized("binding");
                                throw null;
                            }
                            clickBinding.mapActionBarLayout.thirdView
                                    .setOnClickListener(new app.listeners.PoiClickListener(activity, 0));
                        }
                        break;
                    }
                    // Speedometer screen: every location in the batch updates running totals on
                    // the activity, then refreshes the speed, extremes, average, distance,
                    // duration and needle.
                    default:
                        checks.Preconditions.checkNotNullParameter("locationResult", locationResult);
                        for (Location location : locationResult.locations) {
                            FieldsSpeedometerActivity activity = (FieldsSpeedometerActivity) host;
                            checks.Preconditions.checkNotNullExpressionValue("location", location);
                            // m/s to km/h
                            float speedKmh = location.getSpeed() * 3.6F;
                            // Widened to double for the sums and extremes, while the text and the
                            // needle use the float value, rounded.
                            double speed = speedKmh;
                            // speedSum and sampleCount feed the average: speeds of 36 and 54 km/h
                            // give 90 / 2 = 45.
                            activity.speedSum += speed;
                            activity.sampleCount++;
                            Location lastLocation = activity.lastLocation;
                            // The first sample has no previous location, so distance only starts
                            // growing from the second sample. distanceTo returns metres, so a 250
                            // m step adds 0.25 km.
                            if (lastLocation != null) {
                                double stepKm = lastLocation.distanceTo(location) / 1000.0;
                                activity.totalDistanceKm += stepKm;
                            }
                            // Stored after the step is added, so the next sample measures from
                            // this one.
                            activity.lastLocation = location;
                            if (speed > activity.maxSpeed) {
                                activity.maxSpeed = speed;
                            }
                            if (speed < activity.minSpeed) {
                                activity.minSpeed = speed;
                            }
                            // sampleCount was just incremented, so it is at least 1 here.
                            double averageSpeed = activity.speedSum / activity.sampleCount;
                            long elapsedBefore = activity.elapsedMillis;
                            // Time since startTimeMillis plus the elapsedMillis already banked:
                            // started 10,000 ms ago with 5,000 banked gives 15,000.
                            long elapsed = System.currentTimeMillis() - activity.startTimeMillis + elapsedBefore;
                            int roundedSpeed = mathutil.Rounding.roundFloat(speedKmh);
                            int roundedMax = mathutil.Rounding.roundDouble(activity.maxSpeed);
                            int roundedMin = mathutil.Rounding.roundDouble(activity.minSpeed);
                            int roundedAverage = mathutil.Rounding.roundDouble(averageSpeed);
                            double distanceKm = activity.totalDistanceKm;
                            screens.SpeedometerViews speedBinding = activity.binding;
                            if (speedBinding == null) {
                                checks.Preconditions.throwUninitialized("binding");
                                throw null;
                            }
                            // The current speed is shown as a bare number, while the max, min and
                            // average texts get a km/h suffix.
                            speedBinding.speedText.setText(String.valueOf(roundedSpeed));
                            screens.SpeedometerViews maxBinding = activity.binding;
                            if (maxBinding == null) {
                                checks.Preconditions.throwUninitialized("binding");
                                throw null;
                            }
                            maxBinding.maxSpeedText.setText(roundedMax + " km/h");
                            screens.SpeedometerViews minBinding = activity.binding;
                            if (minBinding == null) {
                                checks.Preconditions.throwUninitialized("binding");
                                throw null;
                            }
                            minBinding.minSpeedText.setText(roundedMin + " km/h");
                            screens.SpeedometerViews averageBinding = activity.binding;
                            if (averageBinding == null) {
                                checks.Preconditions.throwUninitialized("binding");
                                throw null;
                            }
                            averageBinding.averageSpeedText.setText(roundedAverage + " km/h");
                            screens.SpeedometerViews distanceBinding = activity.binding;
                            if (distanceBinding == null) {
                                checks.Preconditions.throwUninitialized("binding");
                                throw null;
                            }
                            TextView distanceView = distanceBinding.distanceText;
                            // Locale.US fixes the decimal point: a distance of 1.234 km is shown
                            // as 1.23 km.
                            distanceView.setText(helpers.FormatHelper.formatChecked(new Object[]{Double.valueOf(distanceKm)}, 1,
                                    Locale.US, "%.2f", "format(locale, format, *args)") + " km");
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            // Hours are not wrapped at 24; minutes and seconds are taken mod 60.
                            // For example, 3,725,000 ms gives 1 hour, 62 mod 60 = 2 minutes and
                            // 3,725 mod 60 = 5 seconds, shown as 01:02:05.
                            long hours = unit.toHours(elapsed);
                            long totalMinutes = unit.toMinutes(elapsed);
                            long minutes = totalMinutes % 60;
                            long seconds = unit.toSeconds(elapsed) % 60;
                            screens.SpeedometerViews durationBinding = activity.binding;
                            if (durationBinding == null) {
                                checks.Preconditions.throwUninitialized("binding");
                                throw null;
                            }
                            TextView durationView = durationBinding.durationText;
                            String duration = String.format("%02d:%02d:%02d",
                                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes),
                                    Long.valueOf(seconds)}, 3));
                            checks.Preconditions.checkNotNullExpressionValue("format(format, *args)", duration);
                            durationView.setText(duration);
                            // For a rounded speed of 60, the angle is 60 / 240 * 240 + 1 = 61.
                            float rotation = roundedSpeed / 240.0F * 240.0F + 1.0F;
                            screens.SpeedometerViews needleBinding = activity.binding;
                            if (needleBinding == null) {
                                checks.Preconditions.throwUninitialized("binding");
                                throw null;
                            }
                            // The needle animates over 1200 ms from the last stored angle, and
                            // needleRotation keeps the new angle so the next sample starts from
                            // it.
                            ObjectAnimator animator = ObjectAnimator.ofFloat(needleBinding.needleImage,
                                    "rotation", new float[]{activity.needleRotation, rotation});
                            animator.setDuration(1200L);
                            animator.start();
                            activity.needleRotation = rotation;
                            String tag = activity.logTag;
                            checks.Preconditions.checkNotNullExpressionValue("tag", tag);
                            Log.i(tag, "update data");
                        }
                        break;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public Object buildResultList(tasks.PendingTask task) {
        ArrayList copy = new ArrayList();
        copy.addAll((Collection) this.target);
        return taskutil.TaskUtils.resultOf(copy);
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 3:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                ((tasks.TaskSource) this.target).task.markCanceled();
                return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((TaskCallbackHandler) this.target).onComplete();
                return;
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    /**
     * Kind 4 owns a fresh PendingTaskImpl; any other kind wraps a new kind-4 handler, so the
     * nesting is exactly one level deep.
     */
    public TaskCallbackHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = new tasks.PendingTaskImpl();
                return;
            default:
                this.target = new TaskCallbackHandler(4);
                return;
        }
    }

    /**
     * Keeps a CallbackSource as target under the given kind.
     */
    public TaskCallbackHandler(sources.CallbackSource source, int kind) {
        this.kind = kind;
        this.target = source;
    }

    /**
     * Wrapper form: kind 0 with another handler as target, which accept forwards to.
     */
    public TaskCallbackHandler(TaskCallbackHandler inner) {
        this.kind = 0;
        this.target = inner;
    }

    /**
     * General form for callers that supply their own target, as LocationCallbackStub.onRemoved
     * does with kind 1 and the stub.
     */
    public TaskCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
