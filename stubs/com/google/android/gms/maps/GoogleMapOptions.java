// Stand-in for Google Play services' GoogleMapOptions: the settings a map starts with, written in
// the safe-parcel layout that maps.parcel.TypedParcelCreator kind 28 reads.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import maps.parcel.TypedParcelCreator;
import maputil.ByteFlags;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A null Boolean is unset (the map's own default), and so is a mapType of -1. The comment on each
 * field gives its field id.
 */
public final class GoogleMapOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new TypedParcelCreator(28);
    /** 2 */ public Boolean zOrderOnTop;
    /** 3 */ public Boolean useViewLifecycleInFragment;
    /** 4 */ public int mapType = -1;
    /** 5 */ public CameraPosition camera;
    /** 6 */ public Boolean zoomControlsEnabled;
    /** 7 */ public Boolean compassEnabled;
    /** 8 */ public Boolean scrollGesturesEnabled;
    /** 9 */ public Boolean zoomGesturesEnabled;
    /** 10 */ public Boolean tiltGesturesEnabled;
    /** 11 */ public Boolean rotateGesturesEnabled;
    /** 12 */ public Boolean liteMode;
    /** 14 */ public Boolean mapToolbarEnabled;
    /** 15 */ public Boolean ambientEnabled;
    /** 16 */ public Float minZoomPreference;
    /** 17 */ public Float maxZoomPreference;
    /** 18 */ public LatLngBounds latLngBoundsForCameraTarget;
    /** 19 */ public Boolean scrollGesturesEnabledDuringRotateOrZoom;
    /** 20 */ public Integer backgroundColor;
    /** 21 */ public String mapId;
    /** 23 */ public int mapColorScheme;

    /**
     * The public class is made with a no-argument constructor and set through fluent setters such
     * as mapType(int) and compassEnabled(boolean); here only the color scheme comes in through the
     * constructor and the other options are public fields set directly.
     */
    public GoogleMapOptions(int colorScheme) {
        this.mapColorScheme = colorScheme;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeByte(parcel, 2, ByteFlags.fromBoolean(zOrderOnTop));
        ParcelWriter.writeByte(parcel, 3, ByteFlags.fromBoolean(useViewLifecycleInFragment));
        ParcelWriter.writeInt(parcel, 4, mapType);
        ParcelWriter.writeParcelable(parcel, 5, camera, flags);
        ParcelWriter.writeByte(parcel, 6, ByteFlags.fromBoolean(zoomControlsEnabled));
        ParcelWriter.writeByte(parcel, 7, ByteFlags.fromBoolean(compassEnabled));
        ParcelWriter.writeByte(parcel, 8, ByteFlags.fromBoolean(scrollGesturesEnabled));
        ParcelWriter.writeByte(parcel, 9, ByteFlags.fromBoolean(zoomGesturesEnabled));
        ParcelWriter.writeByte(parcel, 10, ByteFlags.fromBoolean(tiltGesturesEnabled));
        ParcelWriter.writeByte(parcel, 11, ByteFlags.fromBoolean(rotateGesturesEnabled));
        ParcelWriter.writeByte(parcel, 12, ByteFlags.fromBoolean(liteMode));
        ParcelWriter.writeByte(parcel, 14, ByteFlags.fromBoolean(mapToolbarEnabled));
        ParcelWriter.writeByte(parcel, 15, ByteFlags.fromBoolean(ambientEnabled));
        ParcelWriter.writeFloatObject(parcel, 16, minZoomPreference);
        ParcelWriter.writeFloatObject(parcel, 17, maxZoomPreference);
        ParcelWriter.writeParcelable(parcel, 18, latLngBoundsForCameraTarget, flags);
        ParcelWriter.writeByte(parcel, 19, ByteFlags.fromBoolean(scrollGesturesEnabledDuringRotateOrZoom));
        ParcelWriter.writeIntegerObject(parcel, 20, backgroundColor);
        ParcelWriter.writeString(parcel, 21, mapId);
        ParcelWriter.writeInt(parcel, 23, mapColorScheme);
        ParcelWriter.finishObject(parcel, start);
    }
}
