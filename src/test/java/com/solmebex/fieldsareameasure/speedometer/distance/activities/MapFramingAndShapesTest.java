package com.solmebex.fieldsareameasure.speedometer.distance.activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.solmebex.fieldsareameasure.speedometer.distance.R;
import com.solmebex.fieldsareameasure.speedometer.distance.utils.FieldsWrapperMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import callbacks.BoundsLayoutListener;
import mapmodel.PolygonSettings;
import mapmodel.PolylineSettings;
import maps.MapController;
import model.FileMapData;

/** How the map screens frame saved points and keep one line or polygon while a point is dragged. */
@RunWith(RobolectricTestRunner.class)
public class MapFramingAndShapesTest {
    /** 100 m of latitude on the sphere the measurements use. */
    private static final double D = 100 / (6371009.0 * Math.PI / 180);
    private static final double LAT = 30;
    private static final double LNG = 70;

    private LocationManager locationManager;

    @Before
    public void locationGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Opens a screen, lets the map become ready, sends the first fix and runs the next layout. */
    private <T extends AppCompatActivity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void touch(View view, int action, PointF at) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, at.x, at.y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(FieldsWrapperMap fragment, MapController map, LatLng at) {
        PointF point = map.s().toScreen(at);
        touch(fragment.mMapWrapperLayout, MotionEvent.ACTION_DOWN, point);
        touch(fragment.mMapWrapperLayout, MotionEvent.ACTION_UP, point);
        idle();
    }

    private static void drag(FieldsWrapperMap fragment, MapController map, LatLng from, LatLng to) {
        touch(fragment.mMapWrapperLayout, MotionEvent.ACTION_DOWN, map.s().toScreen(from));
        touch(fragment.mMapWrapperLayout, MotionEvent.ACTION_MOVE, map.s().toScreen(to));
        touch(fragment.mMapWrapperLayout, MotionEvent.ACTION_UP, map.s().toScreen(to));
        idle();
    }

    private static double value(CharSequence text) {
        return Double.parseDouble(text.toString().split(" ")[2]);
    }

    /** Every point lies inside the map view, clear of the padding, and the points fill the room. */
    private static void assertFramed(FieldsWrapperMap fragment, MapController map, List<LatLng> points) {
        View view = fragment.q();
        int pad = BoundsLayoutListener.PADDING;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LatLng point : points) {
            PointF p = map.s().toScreen(point);
            minX = Math.min(minX, p.x);
            maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
        }
        assertTrue(minX >= pad - 1 && maxX <= view.getWidth() - pad + 1);
        assertTrue(minY >= pad - 1 && maxY <= view.getHeight() - pad + 1);
        // The tighter side touches the padding on both ends.
        assertTrue(maxX - minX >= view.getWidth() - 2 * pad - 2 || maxY - minY >= view.getHeight() - 2 * pad - 2);
    }

    private static ArrayList<LatLng> points(double[]... latLngs) {
        ArrayList<LatLng> points = new ArrayList<>();
        for (double[] latLng : latLngs) {
            points.add(new LatLng(latLng[0], latLng[1]));
        }
        return points;
    }

    @Test
    public void savedMeasurementsAreFramedOnTheirScreens() {
        // The square's corners saved clockwise: the area does not depend on the direction.
        ArrayList<LatLng> square = points(new double[]{LAT, LNG}, new double[]{LAT + D, LNG},
                new double[]{LAT + D, LNG + D / Math.cos(Math.toRadians(LAT))},
                new double[]{LAT, LNG + D / Math.cos(Math.toRadians(LAT))});
        Intent areaIntent = new Intent(RuntimeEnvironment.getApplication(), FieldsAreaActivity.class)
                .putExtra("map_data", new FileMapData(square, "Area", "a", "d", "plot.csv"));
        FieldsAreaActivity area = open(FieldsAreaActivity.class, areaIntent);
        assertEquals(10000, value(area.binding.areaText.getText()), 1);
        assertFramed(area.mapFragment, area.myMap, square);

        ArrayList<LatLng> path = points(new double[]{-LAT, -LNG},
                new double[]{-LAT, -LNG + 3 * D / Math.cos(Math.toRadians(LAT))});
        Intent distanceIntent = new Intent(RuntimeEnvironment.getApplication(), FieldsDistanceActivity.class)
                .putExtra("map_data", new FileMapData(path, "Distance", "a", null, "path.csv"));
        FieldsDistanceActivity distance = open(FieldsDistanceActivity.class, distanceIntent);
        assertEquals(300, value(distance.binding.distanceText.getText()), 0.01);
        assertFramed(distance.mapFragment, distance.myMap, path);
    }

    @Test
    public void draggingAPointReplacesTheLineAndThePolygon() {
        FieldsAreaActivity area = open(FieldsAreaActivity.class, null);
        LatLng a = new LatLng(0, 0);
        LatLng b = new LatLng(0, D);
        LatLng moved = new LatLng(D, D);
        tap(area.mapFragment, area.myMap, a);
        tap(area.mapFragment, area.myMap, b);
        tap(area.mapFragment, area.myMap, b);
        drag(area.mapFragment, area.myMap, b, moved);

        // Dragging goes through whole pixels, so the point lands within a pixel (about 5 m) of moved.
        assertEquals(moved.latitude, area.getPoints().get(1).latitude, 5e-5);
        List<Object> shapes = area.myMap.getShapes();
        assertEquals(1, shapes.size());
        assertEquals(area.getPoints(), ((PolylineSettings) shapes.get(0)).points);

        LatLng c = new LatLng(D, 0);
        tap(area.mapFragment, area.myMap, c);
        tap(area.mapFragment, area.myMap, c);
        drag(area.mapFragment, area.myMap, c, new LatLng(2 * D, 0));

        assertEquals(2 * D, area.getPoints().get(2).latitude, 5e-5);
        shapes = area.myMap.getShapes();
        assertEquals(1, shapes.size());
        PolygonSettings polygon = (PolygonSettings) shapes.get(0);
        assertEquals(area.getPoints(), polygon.points);
        assertEquals(ContextCompat.getColor(area, R.color.map_polygon_fill_color), polygon.fillColor);
    }
}
