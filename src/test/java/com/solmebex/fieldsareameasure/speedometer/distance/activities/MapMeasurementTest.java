/*
 * Drives the area and distance map screens under Robolectric the way a user would. Taps and drags
 * are turned from LatLng into screen pixels through the map's projection, dispatched to the map
 * fragment's wrapper layout, and followed by an idle of the main looper so the screens' handlers
 * run. Each test grants location and enables GPS, then opens a screen whose first fix lands at (0,
 * 0), so every tapped coordinate is an offset of D from there. Results are read back from the
 * measurement texts, markers and shapes, dialogs are found by fragment tag, and saved CSV files
 * are read from the app's external files directory.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.model.LatLng;
import com.solmebex.fieldsareameasure.speedometer.distance.R;
import com.solmebex.fieldsareameasure.speedometer.distance.utils.FieldsWrapperMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import callbacks.BoundsLayoutListener;
import mapmodel.PolygonSettings;
import mapmodel.PolylineSettings;
import maps.MapController;
import model.FileMapData;

/**
 * Config installs PlaceLookup in place of Geocoder for every test here, so place searches never
 * leave the test and return whatever PlaceLookup.results holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapMeasurementTest.PlaceLookup.class)
public class MapMeasurementTest {
    /** 100 m of latitude on the sphere the measurements use. */
    private static final double D = 100 / (6371009.0 * Math.PI / 180);
    /**
     * Corners as {lat, lng} in tap order, making a 100 m square beside the equator, where a degree
     * of longitude is almost as long as one of latitude: perimeter 400 m, area 10000 m2.
     */
    private static final double[][] SQUARE = {{0, 0}, {0, D}, {D, D}, {D, 0}};

    /** Answers every place-name lookup with the addresses a test sets. */
    @Implements(Geocoder.class)
    public static class PlaceLookup {
        /**
         * Static, so one assignment answers lookups from every Geocoder instance; it stays empty
         * until a test sets it.
         */
        static List<Address> results = Collections.emptyList();

        /**
         * Ignores both the name and maxResults and returns the whole list.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            return results;
        }
    }

    private LocationManager locationManager;

    @Before
    public void locationGranted() {
        // Permissions, location and the GPS provider must all be on before a screen starts,
        // because open pushes its first fix through the GPS provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Opens a screen; the map becomes ready, the first fix (0, 0) arrives and the next layout runs. */
    private <T extends AppCompatActivity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets the posted map-ready work run before the fix arrives.
        idle();
        // No latitude or longitude is set, so the fix is at (0, 0); its time and elapsed-realtime
        // stamps come from the current clocks.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
        // idleFor moves the looper clock 100 ms ahead, so work the screen posts with a short delay
        // after the fix, such as the next layout, also runs before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, PointF at) {
        // Down time, event time and meta state are all 0; the event is recycled back to the pool
        // once dispatched.
        MotionEvent event = MotionEvent.obtain(0, 0, action, at.x, at.y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger tap on the map at a LatLng. */
    private static void tap(FieldsWrapperMap fragment, MapController map, double lat, double lng) {
        // The projection maps the LatLng through the current camera, so the touch lands on the
        // pixel where that point is drawn, which is also where an existing marker for it sits.
        PointF at = map.getProjection().toScreen(new LatLng(lat, lng));
        // Touches go to the wrapper layout, which gets them before the map view does.
        touch(fragment.mMapWrapperLayout, MotionEvent.ACTION_DOWN, at);
        touch(fragment.mMapWrapperLayout, MotionEvent.ACTION_UP, at);
        idle();
    }

    /** Drags the marker at one LatLng to another. */
    private static void drag(FieldsAreaActivity area, LatLng from, LatLng to) {
        View wrapper = area.mapFragment.mMapWrapperLayout;
        // One MOVE jumps straight from the start pixel to the target; the UP is sent at the target
        // so the drag ends there.
        touch(wrapper, MotionEvent.ACTION_DOWN, area.myMap.getProjection().toScreen(from));
        touch(wrapper, MotionEvent.ACTION_MOVE, area.myMap.getProjection().toScreen(to));
        touch(wrapper, MotionEvent.ACTION_UP, area.myMap.getProjection().toScreen(to));
        idle();
    }

    private static void tapSquare(FieldsAreaActivity area) {
        // Taps the corners in SQUARE order, so the points are stored in that order and the fourth
        // corner has index 3.
        for (double[] corner : SQUARE) {
            tap(area.mapFragment, area.myMap, corner[0], corner[1]);
        }
    }

    /** The number in "Area : 10000.000 (m2)". */
    private static double value(TextView text) {
        // Splitting "Area : 10000.000 (m2)" on spaces gives ["Area", ":", "10000.000", "(m2)"],
        // and index 2 is parsed as 10000.0.
        return Double.parseDouble(text.getText().toString().split(" ")[2]);
    }

    /** Every point lies inside the map view, clear of the padding, and the points fill the room. */
    private static void assertFramed(FieldsWrapperMap fragment, MapController map, List<LatLng> points) {
        View view = fragment.getMapView();
        int pad = BoundsLayoutListener.PADDING;
        // Collects the bounding box of the points in screen pixels under the current camera.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LatLng point : points) {
            PointF p = map.getProjection().toScreen(point);
            minX = Math.min(minX, p.x);
            maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
        }
        // A 1-pixel slack on each side absorbs rounding in the projection.
        assertTrue(minX >= pad - 1 && maxX <= view.getWidth() - pad + 1);
        assertTrue(minY >= pad - 1 && maxY <= view.getHeight() - pad + 1);
        // The tighter side touches the padding on both ends.
        assertTrue(maxX - minX >= view.getWidth() - 2 * pad - 2 || maxY - minY >= view.getHeight() - 2 * pad - 2);
    }

    private static String lastToast() {
        // Toasts use a custom layout, so the text is read from its toastMessage view and not from
        // the toast's own text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString();
    }

    private static Dialog dialog(AppCompatActivity activity, String tag) {
        // Idles first so pending fragment transactions commit before the lookup by tag.
        idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment has the tag, for example once the dialog has been dismissed and
        // removed.
        return fragment == null ? null : fragment.getDialog();
    }

    /** Waits for the timer that closes the dialog; a busy machine may run it late. */
    private static void awaitClosed(AppCompatActivity activity, String tag) throws InterruptedException {
        // At most 250 passes of 20 ms of real time, about 5 s; each pass idles the looper through
        // dialog() before checking again.
        for (int i = 0; i < 250 && dialog(activity, tag) != null; i++) {
            Thread.sleep(20);
        }
        assertNull(dialog(activity, tag));
    }

    private static void chooseUnit(AppCompatActivity activity, TextView text, String tag, int unit) {
        // The click on a measurement text opens its unit dialog; the dialog must then exist under
        // the tag, or findViewById is called on null.
        text.performClick();
        dialog(activity, tag).findViewById(unit).performClick();
    }

    /** Clicks the save button under the measurement texts. */
    private static void save(ViewGroup calculationLayout) {
        // Relies on the save button being the last child of the calculation layout.
        calculationLayout.getChildAt(calculationLayout.getChildCount() - 1).performClick();
    }

    private static List<String> saveAs(AppCompatActivity activity, ViewGroup calculationLayout, String name) throws Exception {
        save(calculationLayout);
        Dialog dialog = dialog(activity, "SaveFileAlertDialog");
        ((EditText) dialog.findViewById(R.id.fileName)).setText(name);
        dialog.findViewById(R.id.saveBtn).performClick();
        // The file is read right after the click, so the save must have written it before
        // performClick returns.
        return csv(activity, name);
    }

    private static List<String> csv(AppCompatActivity activity, String name) throws Exception {
        // Saved measurements live in AreaDistanceMeasurement under the app's external files
        // directory.
        File file = new File(activity.getExternalFilesDir(null), "AreaDistanceMeasurement/" + name + ".csv");
        return Files.readAllLines(file.toPath());
    }

    @Test
    public void areaOfHundredMetreSquareInEveryUnitIsSavedAsCsv() throws Exception {
        FieldsAreaActivity area = open(FieldsAreaActivity.class, null);
        tapSquare(area);

        // Four taps on empty map add four markers; none of them selects an existing one.
        assertEquals(4, area.myMap.getMarkers().size());
        // The distance closes the polygon: four legs of 100 m give 400 m.
        assertEquals(400, value(area.binding.distanceText), 0.01);
        // The 0.5 m2 tolerance covers the small error from where the taps land on screen pixels.
        assertEquals(10000, value(area.binding.areaText), 0.5);
        // 10000 m2 is 0.010 km2, 1 hectare and 2.471 acres, each shown with three decimals.
        chooseUnit(area, area.binding.areaText, "AreaUnitDialog", R.id.square_km);
        assertEquals("Area : 0.010 (km2)", area.binding.areaText.getText().toString());
        chooseUnit(area, area.binding.areaText, "AreaUnitDialog", R.id.he);
        assertEquals("Area : 1.000 (he)", area.binding.areaText.getText().toString());
        chooseUnit(area, area.binding.areaText, "AreaUnitDialog", R.id.ac);
        assertEquals("Area : 2.471 (ac)", area.binding.areaText.getText().toString());
        // 400 m is shown as 0.400 km.
        chooseUnit(area, area.binding.distanceText, "DistanceUnitDialog", R.id.km);
        assertEquals("Distance : 0.400 (km)", area.binding.distanceText.getText().toString());
        // The unit dialog closes 400 ms after a choice.
        awaitClosed(area, "DistanceUnitDialog");

        // The CSV header holds the type and the two measurement texts as shown in their current
        // units.
        List<String> lines = saveAs(area, area.binding.calculationLayout, "field");
        assertEquals("Latitude,Longitude,Area,Distance : 0.400 (km),Area : 2.471 (ac)", lines.get(0));
        // One header line plus one line per corner.
        assertEquals(5, lines.size());
        assertEquals(D, Double.parseDouble(lines.get(3).split(",")[0]), 1e-9);
        assertEquals("File saved successfully", lastToast());
    }

    @Test
    public void distanceOfThreePointPathIsSumOfLegsAndSavedAsCsv() throws Exception {
        FieldsDistanceActivity distance = open(FieldsDistanceActivity.class, null);
        // With a single point the distance screen refuses to save and shows its two-point toast.
        tap(distance.mapFragment, distance.myMap, 0, 0);
        save(distance.binding.calculationLayout);
        assertEquals("Add any two points on map to save measurement", lastToast());
        tap(distance.mapFragment, distance.myMap, 0, D);
        // The path (0, 0) → (0, D) → (2D, D) has legs of 100 m and 200 m and is not closed, so it
        // measures 300 m.
        tap(distance.mapFragment, distance.myMap, 2 * D, D);

        assertEquals(300, value(distance.binding.distanceText), 0.01);
        chooseUnit(distance, distance.binding.distanceText, "DistanceUnitDialog", R.id.yd);
        // 300 m is 328.083 yards.
        assertEquals("Distance : 328.083 (yd)", distance.binding.distanceText.getText().toString());
        List<String> lines = saveAs(distance, distance.binding.calculationLayout, "path");
        // A distance file has no area text, so the last header field reads "null".
        assertEquals("Latitude,Longitude,Distance,Distance : 328.083 (yd),null", lines.get(0));
        // Header plus three points.
        assertEquals(4, lines.size());
    }

    @Test
    public void mapTypeSheetSetsTypeAndCloses() throws Exception {
        FieldsDistanceActivity distance = open(FieldsDistanceActivity.class, null);
        // The imageView icon opens the map type sheet.
        distance.findViewById(R.id.imageView).performClick();
        dialog(distance, "MapTypeDialog").findViewById(R.id.satelliteIcon).performClick();
        // The satellite choice sets map type 2 on the controller.
        assertEquals(2, distance.myMap.getMapType());
        awaitClosed(distance, "MapTypeDialog");
    }

    /**
     * Native graphics and a 360 dp × 640 dp xhdpi screen give real text measurement, so the line
     * count of each label reflects how it wraps on a small phone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void areaMapTypeLabelsFitOnOneLineAndEachSetsItsType() {
        FieldsAreaActivity area = open(FieldsAreaActivity.class, null);
        area.findViewById(R.id.imageView).performClick();
        Dialog sheet = dialog(area, "MapTypeDialog");
        int[] labels = {R.id.satelliteIcon, R.id.terrainIcon, R.id.hybridIcon, R.id.normalIcon};
        for (int label : labels) {
            assertEquals(1, ((TextView) sheet.findViewById(label)).getLineCount());
        }
        // The labels are satellite, terrain, hybrid and normal; (i + 1) % 4 + 1 gives types 2, 3,
        // 4 and 1 for i = 0 to 3.
        for (int i = 0; i < labels.length; i++) {
            sheet.findViewById(labels[i]).performClick();
            assertEquals((i + 1) % 4 + 1, area.myMap.getMapType());
        }
    }

    @Test
    public void editIconsDeleteUndoAndClear() {
        FieldsAreaActivity area = open(FieldsAreaActivity.class, null);
        tapSquare(area);
        // The edit layout's first, second and third views are clear, delete and undo.
        View clear = area.binding.editMapIncludeLayout.firstView;
        View delete = area.binding.editMapIncludeLayout.secondView;
        View undo = area.binding.editMapIncludeLayout.thirdView;

        // Delete with nothing selected only shows a toast and leaves the points as they are.
        delete.performClick();
        assertEquals("Select any point to delete", lastToast());
        // A tap on the last corner's marker selects it; deleting leaves a right triangle.
        tap(area.mapFragment, area.myMap, D, 0);
        assertEquals(3, area.getSelectedIndex());
        delete.performClick();
        assertEquals(3, area.myMap.getMarkers().size());
        // The triangle (0, 0), (0, D), (D, D) has legs 100 m and 100 m and a closing hypotenuse of
        // 100·√2 m.
        assertEquals(200 + 100 * Math.sqrt(2), value(area.binding.distanceText), 0.01);
        // Half the square: 5000 m2.
        assertEquals(5000, value(area.binding.areaText), 0.5);

        // The first undo brings back the deleted corner and the full square area.
        undo.performClick();
        assertEquals(4, area.getPoints().size());
        assertEquals(10000, value(area.binding.areaText), 0.5);
        // The second undo takes away the last added point, leaving three.
        undo.performClick();
        assertEquals(3, area.getPoints().size());

        clear.performClick();
        // Clearing asks first; only the dialog's yes removes markers, shapes and both
        // measurements.
        dialog(area, "clear_map_dialog").findViewById(R.id.yes).performClick();
        idle();
        assertEquals("Distance : 0 (m)", area.binding.distanceText.getText().toString());
        assertEquals("Area : 0 (m2)", area.binding.areaText.getText().toString());
        assertTrue(area.myMap.getMarkers().isEmpty() && area.myMap.getShapes().isEmpty());
        // After a clear there is nothing left to undo, and undo only shows a toast.
        undo.performClick();
        assertEquals("There is no measurement on map to undo", lastToast());
    }

    @Test
    public void draggingSelectedPointReplacesLineOrPolygonAndRemeasures() {
        FieldsAreaActivity area = open(FieldsAreaActivity.class, null);
        // Two points make a line; the third tap lands on the marker at (0, D) and selects it
        // instead of adding a point.
        tap(area.mapFragment, area.myMap, 0, 0);
        tap(area.mapFragment, area.myMap, 0, D);
        // A tap on the marker selects it; the drag moves its point.
        tap(area.mapFragment, area.myMap, 0, D);
        drag(area, new LatLng(0, D), new LatLng(D, D));
        // The point lands on the whole pixel under the finger (about 5 m at this zoom).
        assertEquals(D, area.getPoints().get(1).latitude, 5e-5);
        // With two points the only shape is a polyline, redrawn from the moved point list.
        List<Object> shapes = area.myMap.getShapes();
        assertEquals(1, shapes.size());
        assertEquals(area.getPoints(), ((PolylineSettings) shapes.get(0)).points);

        // The first tap adds (D, 0) as a third point and the second selects its marker.
        tap(area.mapFragment, area.myMap, D, 0);
        tap(area.mapFragment, area.myMap, D, 0);
        drag(area, new LatLng(D, 0), new LatLng(2 * D, 0));
        assertEquals(2 * D, area.getPoints().get(2).latitude, 5e-5);
        // The triangle (0, 0), (D, D), (2D, 0) spans 200 m north and 100 m east, so its area is
        // 200 × 100 / 2 = 10000 m2; the wide tolerance covers both points snapping to pixels.
        assertEquals(10000, value(area.binding.areaText), 1000);
        // The drag ends the selection, so no point stays selected.
        assertEquals(-1, area.getSelectedIndex());
        shapes = area.myMap.getShapes();
        assertEquals(1, shapes.size());
        // With three points the line is replaced by a single polygon filled with
        // map_polygon_fill_color.
        PolygonSettings polygon = (PolygonSettings) shapes.get(0);
        assertEquals(area.getPoints(), polygon.points);
        assertEquals(ContextCompat.getColor(area, R.color.map_polygon_fill_color), polygon.fillColor);
    }

    @Test
    public void distanceMarkerDraggedWithoutATapMovesItsPoint() {
        FieldsDistanceActivity distance = open(FieldsDistanceActivity.class, null);
        tap(distance.mapFragment, distance.myMap, 0, 0);
        tap(distance.mapFragment, distance.myMap, 0, D);
        // The renderer drags any draggable marker on a long press, tapped or not, and again later.
        for (int step = 1; step <= 2; step++) {
            // Calls the marker drag callbacks directly, with no tap to select the marker first, to
            // act like the renderer's long-press drag; the loop checks a second drag of the same
            // marker works too.
            mapmodel.Marker marker = distance.markers.get(1);
            distance.onMarkerDragStart(marker);
            marker.setPosition(new LatLng(step * D, D));
            distance.onMarkerDrag(marker);
            distance.onMarkerDragEnd(marker);
            assertEquals(new LatLng(step * D, D), distance.points.get(1));
            // The leg from (0, 0) to (step·D, D) is 100·√(step² + 1) m: about 141.42 m, then
            // 223.61 m.
            assertEquals(100 * Math.hypot(step, 1), value(distance.binding.distanceText), 0.01);
        }
    }

    @Test
    public void saveNeedsThreePointsAndSavedFileIsSavedInPlace() throws Exception {
        FieldsAreaActivity fresh = open(FieldsAreaActivity.class, null);
        tap(fresh.mapFragment, fresh.myMap, 0, 0);
        tap(fresh.mapFragment, fresh.myMap, 0, D);
        // Two points are too few for an area, so save shows a toast and opens no dialog.
        save(fresh.binding.calculationLayout);
        assertEquals("Add any three points on map to save measurement", lastToast());
        assertNull(dialog(fresh, "SaveFileAlertDialog"));

        ArrayList<LatLng> points = new ArrayList<>();
        for (double[] corner : SQUARE) {
            points.add(new LatLng(corner[0], corner[1]));
        }
        // A FileMapData extra under "map_data" opens the screen on a saved measurement named
        // plot.csv.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FieldsAreaActivity.class)
                .putExtra("map_data", new FileMapData(points, "Area", "a", "d", "plot.csv"));
        FieldsAreaActivity saved = open(FieldsAreaActivity.class, intent);
        assertEquals(4, saved.myMap.getMarkers().size());
        assertEquals(10000, value(saved.binding.areaText), 0.5);
        // The camera is moved to fit the saved points inside the padding.
        assertFramed(saved.mapFragment, saved.myMap, points);
        // A tap on the map adds nothing to a saved measurement.
        tap(saved.mapFragment, saved.myMap, D / 2, D / 2);
        assertEquals(4, saved.getPoints().size());

        // A saved measurement is saved back to its own file with no name dialog, so plot.csv
        // exists afterwards with header plus four points.
        save(saved.binding.calculationLayout);
        assertNull(dialog(saved, "SaveFileAlertDialog"));
        assertEquals(5, csv(saved, "plot").size());
    }

    @Test
    public void savedPathIsDrawnAndFramed() {
        // At latitude 30° south a degree of longitude is shorter by cos 30°, so a span of 3D/cos
        // 30° degrees of longitude is 300 m east–west.
        ArrayList<LatLng> path = new ArrayList<>(Arrays.asList(new LatLng(-30, -70), new LatLng(-30, -70 + 3 * D / Math.cos(Math.toRadians(30)))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FieldsDistanceActivity.class)
                .putExtra("map_data", new FileMapData(path, "Distance", "a", null, "path.csv"));
        FieldsDistanceActivity distance = open(FieldsDistanceActivity.class, intent);
        // A saved path draws one marker per point and measures its single leg as 300 m.
        assertEquals(2, distance.myMap.getMarkers().size());
        assertEquals(300, value(distance.binding.distanceText), 0.01);
        assertFramed(distance.mapFragment, distance.myMap, path);
    }

    @Test
    public void searchMovesCameraToFoundPlace() {
        FieldsAreaActivity area = open(FieldsAreaActivity.class, null);
        // The search layout's second view is the search button and its third view the text field.
        View search = area.binding.searchLayout.secondView;
        // The action bar's third view shows the search layout.
        area.binding.mapActionBarLayout.thirdView.performClick();
        assertEquals(View.VISIBLE, area.binding.searchLayout.root.getVisibility());

        // An empty query only shows a toast.
        search.performClick();
        assertEquals("Type text to search location", lastToast());
        Address place = new Address(Locale.US);
        place.setLatitude(48.85);
        place.setLongitude(2.35);
        // Filled before the search so the shadowed Geocoder returns this place.
        PlaceLookup.results = Arrays.asList(place);
        ((EditText) area.binding.searchLayout.thirdView).setText("Paris");
        search.performClick();
        // The camera moves only after the lookup finishes, so the loop sleeps 10 ms and idles
        // until the camera latitude leaves 0, for at most 200 passes, about 2 s.
        for (int i = 0; i < 200 && area.myMap.getCameraPosition().target.latitude == 0; i++) {
            SystemClock.sleep(10);
            idle();
        }
        assertEquals(48.85, area.myMap.getCameraPosition().target.latitude, 1e-9);
        // A finished search leaves the loading animation stopped.
        assertFalse(area.getLottieAnimationView().isAnimating());
    }
}
