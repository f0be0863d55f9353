/*
 * Exercises the point-of-interest screen and the saved-files list under Robolectric. Setup grants
 * location and enables GPS; open starts a screen, seeds the POI screen's geocoder shadow with the
 * addresses its lookups will return, then delivers a first fix at the given coordinates.
 * Measurements saved through the area, distance and POI screens are written as CSV files in
 * AreaDistanceMeasurement under the external files directory, where the list screen reads them
 * back; some tests write such files by hand before opening the list. Rows are inspected through
 * FileViewHolder fields, and edit and share clicks through the intents the list starts.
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
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.model.LatLng;
import com.solmebex.fieldsareameasure.speedometer.distance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import app.filelist.FileViewHolder;

@RunWith(RobolectricTestRunner.class)
public class PoiAndSavedFilesTest {
    /** About 100 m of latitude. */
    private static final double D = 0.0009;
    private LocationManager locationManager;

    @Before
    public void locationGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Address place(double lat, double lng, String line) {
        Address address = new Address(Locale.US);
        address.setLatitude(lat);
        address.setLongitude(lng);
        address.setAddressLine(0, line);
        return address;
    }

    /** Opens a map screen; its map gets ready and the first fix arrives at (lat, lng). */
    private <T extends AppCompatActivity> T open(Class<T> type, Intent intent, double lat, double lng, Address... known) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The addresses must be in place before the idle and the fix, so the first reverse lookup
        // sees them; with none given the list is empty.
        if (activity instanceof FieldsPoiActivity) {
            shadowOf(((FieldsPoiActivity) activity).geocoder).setFromLocation(Arrays.asList(known));
        }
        idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // The fix is stamped with the current wall and elapsed-realtime clocks.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
        // A plain idle runs only work that is already due; the looper clock does not move.
        idle();
        return activity;
    }

    private static Dialog dialog(AppCompatActivity activity, String tag) {
        idle();
        // Expects the fragment to exist; there is no null check here.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void tap(View wrapper, maps.MapController map, double lat, double lng) {
        PointF at = map.getProjection().toScreen(new LatLng(lat, lng));
        // A DOWN then an UP at the same pixel, each recycled after dispatch.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, at.x, at.y, 0);
            wrapper.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** Clicks the save button (last under the texts) and saves under name. */
    private static void saveAs(AppCompatActivity activity, ViewGroup calculationLayout, String name) {
        // Relies on the save button being the last child of the calculation layout.
        calculationLayout.getChildAt(calculationLayout.getChildCount() - 1).performClick();
        Dialog dialog = dialog(activity, "SaveFileAlertDialog");
        ((EditText) dialog.findViewById(R.id.fileName)).setText(name);
        dialog.findViewById(R.id.saveBtn).performClick();
    }

    private static File savedFile(String name) {
        // The same folder and extension the screens save into.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "AreaDistanceMeasurement/" + name + ".csv");
    }

    private static LatLng marker(FieldsPoiActivity poi) {
        // Fails unless the map holds exactly one marker, which is the POI screen's single point.
        assertEquals(1, poi.myMap.getMarkers().size());
        return poi.myMap.getMarkers().get(0).getPosition();
    }

    private FieldsFileSavedActivity openList() {
        FieldsFileSavedActivity list = Robolectric.setupActivity(FieldsFileSavedActivity.class);
        // The idle lets the list finish loading and binding its rows.
        idle();
        return list;
    }

    private static FileViewHolder row(FieldsFileSavedActivity list, int position) {
        // Returns only a row the RecyclerView has laid out.
        return (FileViewHolder) list.binding.recordsList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void firstFixShowsPointAddressAndCameraAndIconTogglesSearch() {
        // The known address sits at the fix, so the first reverse lookup finds "Mall Road".
        FieldsPoiActivity poi = open(FieldsPoiActivity.class, null, 31.5204, 74.3587, place(31.5204, 74.3587, "Mall Road"));

        assertEquals(31.5204, marker(poi).latitude, 1e-9);
        // Coordinates are shown with seven decimals.
        assertEquals("Latitude : 31.5204000", text(poi.binding.latText));
        assertEquals("Longitude : 74.3587000", text(poi.binding.lngText));
        assertEquals("Mall Road", text(poi.binding.addressText));
        assertEquals(74.3587, poi.myMap.getCameraPosition().target.longitude, 1e-9);
        // The first fix centres the camera at zoom 15.
        assertEquals(15f, poi.myMap.getCameraPosition().zoom, 0);
        assertFalse(poi.binding.animationView.isAnimating());

        // The action bar's third view toggles the search layout: one click shows it, the next
        // hides it.
        poi.binding.mapActionBarLayout.thirdView.performClick();
        assertEquals(View.VISIBLE, poi.binding.searchLayout.root.getVisibility());
        poi.binding.mapActionBarLayout.thirdView.performClick();
        assertEquals(View.GONE, poi.binding.searchLayout.root.getVisibility());
    }

    @Test
    public void searchForKnownPlaceMovesPointMarkerTextsAndCamera() {
        FieldsPoiActivity poi = open(FieldsPoiActivity.class, null, 31.5204, 74.3587, place(48.8584, 2.2945, "Eiffel Tower"));
        ((EditText) poi.binding.searchLayout.thirdView).setText("Eiffel Tower");
        poi.binding.searchLayout.secondView.performClick();
        idle();

        assertEquals(48.8584, marker(poi).latitude, 1e-9);
        // A search replaces the single point instead of adding a second one.
        assertEquals(Collections.singletonList(new LatLng(48.8584, 2.2945)), poi.points);
        assertEquals("Latitude : 48.8584000", text(poi.binding.latText));
        assertEquals(2.2945, poi.myMap.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void searchNeedsAnAddressAQueryAndAKnownPlace() {
        // With no address known for the first fix, a search reports no internet connection.
        FieldsPoiActivity offline = open(FieldsPoiActivity.class, null, 31.5, 74.3);
        ((EditText) offline.binding.searchLayout.thirdView).setText("Paris");
        offline.binding.searchLayout.secondView.performClick();
        assertEquals("No Internet Connection", lastToast());

        FieldsPoiActivity poi = open(FieldsPoiActivity.class, null, 31.5, 74.3, place(31.5, 74.3, "Home"));
        // An empty query only shows a toast.
        poi.binding.searchLayout.secondView.performClick();
        assertEquals("Type text to search location", lastToast());
        // An empty result list makes the search report "Location not found" and leaves the marker
        // at the fix.
        shadowOf(poi.geocoder).setFromLocation(Collections.emptyList());
        ((EditText) poi.binding.searchLayout.thirdView).setText("Nowhere");
        poi.binding.searchLayout.secondView.performClick();
        idle();
        assertEquals("Location not found", lastToast());
        assertEquals(31.5, marker(poi).latitude, 1e-9);
    }

    @Test
    public void backAsksBeforeLeaving() {
        FieldsPoiActivity poi = open(FieldsPoiActivity.class, null, 31.5, 74.3);
        poi.getOnBackPressedDispatcher().onBackPressed();
        // No closes the dialog and keeps the screen; a second back shows it again and yes finishes
        // the screen.
        dialog(poi, "exit_dialog").findViewById(R.id.no).performClick();
        assertFalse(poi.isFinishing());
        poi.getOnBackPressedDispatcher().onBackPressed();
        dialog(poi, "exit_dialog").findViewById(R.id.yes).performClick();
        assertTrue(poi.isFinishing());
    }

    @Test
    public void savedMeasurementsListUnderTheirTitlesAndEditReopensThem() throws Exception {
        FieldsAreaActivity area = open(FieldsAreaActivity.class, null, 0, 0);
        // Four taps make a square of about 100 m a side around the first fix at (0, 0).
        for (double[] corner : new double[][]{{0, 0}, {0, D}, {D, D}, {D, 0}}) {
            tap(area.mapFragment.mMapWrapperLayout, area.myMap, corner[0], corner[1]);
        }
        saveAs(area, area.binding.calculationLayout, "a_field");
        FieldsDistanceActivity distance = open(FieldsDistanceActivity.class, null, 0, 0);
        tap(distance.mapFragment.mMapWrapperLayout, distance.myMap, 0, 0);
        tap(distance.mapFragment.mMapWrapperLayout, distance.myMap, D, 0);
        saveAs(distance, distance.binding.calculationLayout, "b_path");
        // The POI screen saves the point from its fix with no taps; the header carries its type
        // and coordinates.
        FieldsPoiActivity poi = open(FieldsPoiActivity.class, null, 31.5204, 74.3587);
        // The POI binding has no calculationLayout field, so the layout is found by id.
        saveAs(poi, (ViewGroup) poi.findViewById(R.id.calculationLayout), "c_spot");
        assertEquals("Latitude,Longitude,Poi,31.5204,74.3587", Files.readAllLines(savedFile("c_spot").toPath()).get(0));

        FieldsFileSavedActivity list = openList();
        // All three files are listed, so the empty image stays hidden.
        assertEquals(3, list.adapter.getItemCount());
        assertEquals(View.GONE, list.binding.emptyImage.getVisibility());
        // The rows come in the order a_field, b_path, c_spot.
        FileViewHolder areaRow = row(list, 0);
        assertEquals("a_field", text(areaRow.fileNameView));
        assertEquals("Area :", text(areaRow.areaTitleView));
        // The area text starts 100 followed by two digits, such as 10016.xxx, in whatever unit was
        // saved.
        assertTrue(text(areaRow.areaView), text(areaRow.areaView).matches("100\\d\\d\\.\\d{3} .*"));
        assertEquals("Distance :", text(areaRow.distanceTitleView));
        assertTrue(text(areaRow.distanceView), text(areaRow.distanceView).matches("400\\.\\d{3} \\(m\\)"));
        FileViewHolder pathRow = row(list, 1);
        assertTrue(text(pathRow.distanceView), text(pathRow.distanceView).matches("100\\.\\d{3} \\(m\\)"));
        // A path row hides its area title and value as INVISIBLE, keeping their room in the
        // layout.
        assertEquals(View.INVISIBLE, pathRow.areaTitleView.getVisibility());
        assertEquals(View.INVISIBLE, pathRow.areaView.getVisibility());
        FileViewHolder spotRow = row(list, 2);
        // A POI row reuses the distance slot for latitude and the area slot for longitude, both
        // with seven decimals.
        assertEquals("Latitude :", text(spotRow.distanceTitleView));
        assertEquals("31.5204000", text(spotRow.distanceView));
        assertEquals("Longitude :", text(spotRow.areaTitleView));
        assertEquals("74.3587000", text(spotRow.areaView));

        areaRow.editButton.performClick();
        // Each edit click starts a screen with the saved data; the new fix at (5, 5) lies far
        // away, so the checks show the saved points win over the fix.
        FieldsAreaActivity areaAgain = open(FieldsAreaActivity.class, shadowOf(list).getNextStartedActivity(), 5, 5);
        assertEquals(4, areaAgain.myMap.getMarkers().size());
        // The reopened area shows the same value and unit as the list row.
        assertEquals(text(areaRow.areaView), text(areaAgain.binding.areaText).replace("Area : ", ""));
        pathRow.editButton.performClick();
        FieldsDistanceActivity pathAgain = open(FieldsDistanceActivity.class, shadowOf(list).getNextStartedActivity(), 5, 5);
        assertEquals(2, pathAgain.myMap.getMarkers().size());
        spotRow.editButton.performClick();
        FieldsPoiActivity spotAgain = open(FieldsPoiActivity.class, shadowOf(list).getNextStartedActivity(), 5, 5);
        assertEquals(31.5204, marker(spotAgain).latitude, 1e-9);
        // A reopened POI hides the action bar's second view.
        assertEquals(View.GONE, spotAgain.binding.mapActionBarLayout.secondView.getVisibility());

        // Share starts a chooser wrapping an ACTION_SEND whose stream points at the saved file.
        spotRow.shareButton.performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("c_spot.csv"));
    }

    @Test
    public void deleteAsksThenRemovesFileAndRowAndLastShowsEmptyState() throws Exception {
        // Two hand-written distance files, each a header and one point line.
        for (String name : new String[]{"one", "two"}) {
            savedFile(name).getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(savedFile(name))) {
                writer.write("Latitude,Longitude,Distance,Distance : 5.000 (m),null\n1.0,2.0\n");
            }
        }
        FieldsFileSavedActivity list = openList();
        row(list, 0).deleteButton.performClick();
        // No keeps the file.
        dialog(list, "delete_file_dialog").findViewById(R.id.no).performClick();
        assertTrue(savedFile("one").exists());

        row(list, 0).deleteButton.performClick();
        dialog(list, "delete_file_dialog").findViewById(R.id.yes).performClick();
        idle();
        assertFalse(savedFile("one").exists());
        assertEquals("File deleted successfully", lastToast());
        // Yes deletes the file, shows a toast and drops it from savedFiles, so "two" moves up to
        // row 0.
        assertEquals(Collections.singletonList(savedFile("two")), list.savedFiles);
        assertEquals(View.GONE, list.binding.emptyImage.getVisibility());
        assertEquals("two", text(row(list, 0).fileNameView));

        // Deleting the last file leaves no rows and shows the empty image.
        row(list, 0).deleteButton.performClick();
        dialog(list, "delete_file_dialog").findViewById(R.id.yes).performClick();
        idle();
        assertFalse(savedFile("two").exists());
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(View.VISIBLE, list.binding.emptyImage.getVisibility());
    }

    @Test
    public void recycledRowTakesTheTitlesAndVisibilityOfItsNewFile() throws Exception {
        // One file of each type, written as a header plus one point line, so the list order is
        // path, spot, field.
        String[][] files = {{"a_path", "Distance,Distance : 5.000 (m),null"}, {"b_spot", "Poi,31.5,74.3"},
                {"c_field", "Area,Distance : 4.000 (m),Area : 1.000 (m2)"}};
        for (String[] file : files) {
            savedFile(file[0]).getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(savedFile(file[0]))) {
                writer.write("Latitude,Longitude," + file[1] + "\n1.0,2.0\n");
            }
        }
        FieldsFileSavedActivity list = openList();
        // One holder bound to positions 0, 1 and 2 in turn acts as a row recycled across a path, a
        // POI and an area.
        FileViewHolder holder = (FileViewHolder) list.adapter.onCreateViewHolder(list.binding.recordsList, 0);
        for (int position = 0; position < 3; position++) {
            list.adapter.onBindViewHolder(holder, position);
        }
        // After the area binding the titles and visibility that the path and POI bindings changed
        // are back to Distance, Area and VISIBLE.
        assertEquals("Distance :", text(holder.distanceTitleView));
        assertEquals("Area :", text(holder.areaTitleView));
        assertEquals(View.VISIBLE, holder.areaTitleView.getVisibility());
        assertEquals(View.VISIBLE, holder.areaView.getVisibility());
        assertEquals(text(row(list, 2).areaView), text(holder.areaView));
    }

    @Test
    public void unreadableFileStillListsByName() throws Exception {
        savedFile("broken").getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(savedFile("broken"))) {
            // A header with no type field or measurement texts.
            writer.write("Latitude,Longitude\n");
        }
        FieldsFileSavedActivity list = openList();
        assertEquals("broken", text(row(list, 0).fileNameView));
        // The row still shows the file name, with an empty area text.
        assertEquals("", text(row(list, 0).areaView));
        row(list, 0).editButton.performClick();
        // Edit on such a file starts no activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
