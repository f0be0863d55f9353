/*
 * Checks the parcel creators of the location, map and record classes. Each sample is written with
 * its own writeToParcel, read back through its CREATOR, and the two object graphs are compared
 * field by field. samples supplies one object per creator kind, ordered so each array index
 * matches its creator's kind number. roundTrip also demands that reading consumes exactly the
 * bytes that were written. The remaining tests build parcels by hand with ParcelWriter to check
 * defaults for absent fields, skipping of unknown field ids, and ParcelReader.ParseException for a
 * bad header id, a wrong field size and an object whose declared size is too short.
 */
package maps.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.view.View;

import app.polyline.PolylineStyle;
import app.polyline.StrokeColor;
import client.ClientInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import dynamic.WrapperSupport;
import locationapi.LastLocationQuery;
import locationapi.ProviderStatus;
import locationapi.SettingsCheckRequest;
import locationapi.SettingsCheckResult;
import locationapi.SettingsStates;
import locationinternal.CallerIdentity;
import locationinternal.LocationUpdateData;
import locationinternal.StatusResult;
import locationinternal.UpdateRegistration;
import locationinternal.WrappedLocationRequest;
import mapmodel.ImageDescriptor;
import mapmodel.LineCap;
import mapmodel.MarkerSettings;
import mapmodel.PatternEntry;
import mapmodel.PolygonSettings;
import mapmodel.PolylineSettings;
import mapmodel.StampImage;
import parcelio.ParcelWriter;
import parcelutil.ParcelReader;
import records.DeviceRecord;
import records.SizeRecord;
import records.VersionEntry;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {

    /** One sample a kind, at the index of its kind; every field differs from the creator's default. */
    private Parcelable[] samples() {
        // a lies south-west of b, the order LatLngBounds needs for its two corners.
        LatLng a = new LatLng(48.5, 2.25);
        LatLng b = new LatLng(49.75, 3.5);
        // One binder is shared by several samples; objects with a second binder field get a new
        // Binder there, so the two fields hold distinct values.
        Binder binder = new Binder();
        PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 7,
                new Intent("parcel.test"), PendingIntent.FLAG_IMMUTABLE);
        VersionedName feature = new VersionedName(3, 40L, "feature");
        CallerIdentity inner = new CallerIdentity(9, "inner.pkg", null, null, null, null);
        CallerIdentity identity = new CallerIdentity(10, "pkg", "tag", "listener", Arrays.asList(feature), inner);
        // Every argument is set away from the defaults the empty-object test expects, for example
        // priority 100 against 102 and interval 1000 against 3600000.
        LocationRequest request = new LocationRequest(100, 1000L, 500L, 20L, 30L, 40L, 5, 2.5f, true, 60L, 2, 1,
                true, new WorkSource(), identity);
        WrappedLocationRequest wrapped = new WrappedLocationRequest(request,
                Arrays.asList(new ClientInfo(11, "client")), true, false, true, true, 77L);
        Location fix = new Location("gps");
        fix.setLatitude(48.5);
        fix.setLongitude(2.25);
        fix.setTime(1234L);
        Status status = new Status(6, "resolve", intent);
        StampImage stamp = new StampImage(binder);
        StrokeColor stroke = new StrokeColor(3f, 0xFF00FF00, 0xFF0000FF, true, stamp);
        ImageDescriptor icon = new ImageDescriptor(WrapperSupport.wrap("icon"));
        LineCap cap = new LineCap(3, icon, 12f);
        PatternEntry dash = new PatternEntry(0, 8f);
        CameraPosition camera = new CameraPosition(a, 15f, 30f, 90f);

        // Every marker field is filled, including iconView and the two info-window anchors, so
        // each one has a non-default value to lose.
        MarkerSettings marker = new MarkerSettings();
        marker.position = a;
        marker.title = "title";
        marker.snippet = "snippet";
        marker.icon = icon;
        marker.anchorX = 0.25f;
        marker.anchorY = 0.75f;
        marker.draggable = true;
        marker.visible = false;
        marker.flat = true;
        marker.rotation = 90f;
        marker.infoAnchorX = 0.1f;
        marker.infoAnchorY = 0.2f;
        marker.opacity = 0.5f;
        marker.zIndex = 2f;
        marker.markerType = 1;
        marker.viewMode = 2;
        marker.iconView = new View(RuntimeEnvironment.getApplication());
        marker.description = "description";
        marker.alpha = 0.3f;

        // Unlike the unset options in the defaults test, every Boolean here is given true or
        // false, and mapType is 2 rather than -1.
        GoogleMapOptions options = new GoogleMapOptions(1);
        options.zOrderOnTop = true;
        options.useViewLifecycleInFragment = false;
        options.mapType = 2;
        options.camera = camera;
        options.zoomControlsEnabled = true;
        options.compassEnabled = false;
        options.scrollGesturesEnabled = true;
        options.zoomGesturesEnabled = false;
        options.tiltGesturesEnabled = true;
        options.rotateGesturesEnabled = false;
        options.liteMode = true;
        options.mapToolbarEnabled = false;
        options.ambientEnabled = true;
        options.minZoomPreference = 3f;
        options.maxZoomPreference = 18f;
        options.latLngBoundsForCameraTarget = new LatLngBounds(a, b);
        options.scrollGesturesEnabledDuringRotateOrZoom = false;
        options.backgroundColor = 0xFF112233;
        options.mapId = "map id";

        // The order is binding: element i must be the sample whose creator reports kind i, as the
        // first test asserts.
        return new Parcelable[] {
                feature,
                new BinderFlagsRequest("flags", true, false, binder, true, true),
                new CodedMessage(4, 5, "message", true),
                new BinderQuery("query", binder, true, true),
                new UpdateRegistration(2, binder, new Binder(), intent, "registration"),
                wrapped,
                new LocationUpdateData(2, wrapped, binder, new Binder(), intent, new Binder(), "update"),
                identity,
                new StatusResult(status),
                new LastLocationQuery(99L, 1, true, identity),
                new LocationAvailability(1001, 2, 3, 44L, new ProviderStatus[] {new ProviderStatus(2, 3, 4L, 5L)}),
                request,
                new LocationResult(Arrays.asList(fix)),
                new SettingsCheckRequest(Arrays.asList(request), true, true),
                new SettingsCheckResult(status, new SettingsStates(true, false, true, false, true, true)),
                new SettingsStates(true, true, false, true, false, true),
                new ProviderStatus(2, 3, 4L, 5L),
                camera,
                stroke,
                new PolylineStyle(stroke, 4.5),
                cap,
                new LatLngBounds(a, b),
                a,
                marker,
                dash,
                new PolygonSettings(Arrays.asList(a, b, new LatLng(50, 4)), Arrays.asList(Arrays.asList(a, b)), 4f,
                        0xFF010203, 0x80040506, 1f, false, true, true, 2, Arrays.asList(dash)),
                new PolylineSettings(Arrays.asList(a, b), 6f, 0xFF0A0B0C, 3f, false, true, true, cap,
                        new LineCap(1, null, null), 1, Arrays.asList(dash, new PatternEntry(2, null)),
                        Arrays.asList(new PolylineStyle(stroke, 2.0))),
                stamp,
                options,
                new DeviceRecord("model", "15", new VersionEntry("V", 35), 1L, true, "display",
                        new SizeRecord(8L, 4L), 2L, new SizeRecord(6L, 3L), 3L, new SizeRecord(64L, 32L)),
        };
    }

    @Test
    public void everyKindReadsBackWhatItsClassWrites() throws Exception {
        Parcelable[] samples = samples();
        for (int kind = 0; kind < samples.length; kind++) {
            Parcelable sample = samples[kind];
            Class<?> type = sample.getClass();
            // CREATOR is read as a public static field, so every sample class has to expose one
            // typed as TypedParcelCreator.
            TypedParcelCreator creator = (TypedParcelCreator) type.getField("CREATOR").get(null);
            assertEquals(type.getName(), kind, creator.kind);
            // newArray must build an array of exactly the sample's class, not of a supertype.
            assertEquals(type, creator.newArray(2).getClass().getComponentType());
            // The class name is the root of the failure path, so a mismatch is reported as that
            // name followed by the field chain, such as .workSource.
            assertSameValues(type.getName(), sample, roundTrip(sample, creator));
        }
        // The classes with creators of their own, read through a kind above, also come back whole.
        assertSameValues("status", new Status(8), roundTrip(new Status(8), Status.CREATOR));
    }

    @Test
    public void absentFieldsTakeTheCreatorsDefaults() {
        // Only defaults can appear here, because the empty object carries a header and a size but
        // no fields.
        LocationRequest request = roundTrip(emptyObject(), LocationRequest.CREATOR);
        assertEquals(102, request.priority);
        // 3600000 ms is one hour and 600000 ms is ten minutes.
        assertEquals(3600000L, request.intervalMillis);
        assertEquals(600000L, request.minUpdateIntervalMillis);
        assertEquals(Long.MAX_VALUE, request.durationMillis);
        assertEquals(Integer.MAX_VALUE, request.maxUpdates);
        assertEquals(-1L, request.maxUpdateAgeMillis);
        assertEquals(new WorkSource(), request.workSource);

        LocationResult result = roundTrip(emptyObject(), LocationResult.CREATOR);
        // An absent list reads back as an empty list, not as null.
        assertTrue(result.locations.isEmpty());

        // Unset Booleans travel as -1 and come back null; the map type stays unset.
        GoogleMapOptions options = roundTrip(new GoogleMapOptions(0), GoogleMapOptions.CREATOR);
        assertNull(options.zOrderOnTop);
        assertNull(options.backgroundColor);
        assertEquals(-1, options.mapType);

        // A marker without an icon view field reads none.
        MarkerSettings marker = roundTrip(new MarkerSettings(), MarkerSettings.CREATOR);
        assertNull(marker.iconView);
        assertNull(marker.icon);
        // Absent visible reads true, which is why the sample marker sets it to false.
        assertTrue(marker.visible);
    }

    @Test
    public void unknownFieldsAreSkippedAndMalformedObjectsRejected() {
        // A field id the reader does not know (here 9) is stepped over.
        Parcel parcel = Parcel.obtain();
        // 20293 is the header id LatLng's reader accepts, unlike 1234 in the next case. The
        // position beginObject returns is handed to finishObject to close the object.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field 9 comes first, so the reader must step over it before finding fields 2 and 3,
        // which end up as latitude and longitude.
        ParcelWriter.writeString(parcel, 9, "added later");
        ParcelWriter.writeDouble(parcel, 2, 10.5);
        ParcelWriter.writeDouble(parcel, 3, 20.5);
        ParcelWriter.finishObject(parcel, start);
        // Rewinds before reading, since writing leaves the position at the end.
        parcel.setDataPosition(0);
        assertEquals(new LatLng(10.5, 20.5), LatLng.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        // Another object header id.
        Parcel other = Parcel.obtain();
        // A well-formed, empty object whose header id is 1234 is rejected before any field is
        // read.
        ParcelWriter.finishObject(other, ParcelWriter.beginObject(other, 1234));
        other.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> LatLng.CREATOR.createFromParcel(other));
        other.recycle();

        // A double field written with the size of an int.
        Parcel narrow = Parcel.obtain();
        start = ParcelWriter.beginObject(narrow, 20293);
        // LatLng reads field 2 as a double, eight bytes, but an int field carries only four, so
        // the reader refuses it.
        ParcelWriter.writeInt(narrow, 2, 10);
        ParcelWriter.finishObject(narrow, start);
        narrow.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> LatLng.CREATOR.createFromParcel(narrow));
        narrow.recycle();

        // An object whose size ends inside its last field is read past its end.
        Parcel cut = Parcel.obtain();
        start = ParcelWriter.beginObject(cut, 20293);
        ParcelWriter.writeInt(cut, 3, 1);
        ParcelWriter.writeInt(cut, 4, 1);
        // The size word sits just before start. Rewriting it as end - start - 4 declares the
        // object one int shorter than written, so its end falls inside field 4 and reading that
        // field crosses it.
        int end = cut.dataPosition();
        cut.setDataPosition(start - 4);
        cut.writeInt(end - start - 4);
        cut.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> CodedMessage.CREATOR.createFromParcel(cut));
        cut.recycle();
    }

    /**
     * Writes only an object header and its size, so any creator that reads it falls back on its
     * defaults for every field.
     */
    private static Parcelable emptyObject() {
        return new Parcelable() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                ParcelWriter.finishObject(parcel, ParcelWriter.beginObject(parcel, 20293));
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // The writer's end position is kept so the read must stop at the same byte; reading
            // too little or running on fails "whole object read".
            int end = parcel.dataPosition();
            parcel.setDataPosition(0);
            T back = (T) creator.createFromParcel(parcel);
            assertEquals("whole object read", end, parcel.dataPosition());
            return back;
        } finally {
            // Recycled in finally, so a failed assertion still returns the parcel to the pool.
            parcel.recycle();
        }
    }

    /** Field by field through this project's classes; framework values, binders and views by equals. */
    private static void assertSameValues(String path, Object expected, Object actual) throws Exception {
        // If either side is null, it passes only when both are null.
        if (expected == null || actual == null) {
            assertEquals(path, expected, actual);
        } else if (expected instanceof List) {
            List<?> e = (List<?>) expected;
            List<?> a = (List<?>) actual;
            assertEquals(path + " size", e.size(), a.size());
            for (int i = 0; i < e.size(); i++) {
                assertSameValues(path + "[" + i + "]", e.get(i), a.get(i));
            }
        } else if (expected.getClass().isArray()) {
            assertEquals(path + " length", Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertSameValues(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
            }
        } else if (isPlain(expected.getClass())) {
            assertEquals(path, expected, actual);
        } else {
            // Same class first, then every instance field declared on that class; fields a
            // superclass declares are not visited.
            assertEquals(path, expected.getClass(), actual.getClass());
            for (Field field : expected.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // setAccessible opens private fields, so the walk compares exactly what the
                    // creator restored.
                    field.setAccessible(true);
                    assertSameValues(path + "." + field.getName(), field.get(expected), field.get(actual));
                }
            }
        }
    }

    /**
     * A test on the class name: classes under java. or android., and any View subclass, count as
     * plain. Everything else, including the location and map model classes, is walked field by
     * field.
     */
    private static boolean isPlain(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("android.") || View.class.isAssignableFrom(type);
    }
}
