/*
 * Carries the options of one polygon and writes them as one safe-parcel object through
 * ParcelWriter. The outline and holes are lists the caller fills, either after the no-argument
 * constructor or by handing them to the full constructor, which stores the given references. The
 * outline and the pattern go out as typed lists of parcelables, while the holes, being a list of
 * lists, go through the generic Parcel.writeList.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * The options of a polygon: its outline, holes (each a list of LatLng), stroke width and colour,
 * fill colour, and how it shows.
 */
public final class PolygonSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolygonSettings> CREATOR = new TypedParcelCreator(25);
    public final List<LatLng> points;
    public final List<List<LatLng>> holes;
    public float width = 10.0f;
    /**
     * Colours are ARGB ints: the stroke defaults to opaque black, and the fill, left at 0, is
     * fully transparent.
     */
    public int color = 0xFF000000;
    public int fillColor;
    public float zIndex;
    public boolean visible = true;
    public boolean geodesic;
    public boolean clickable;
    public int jointType;
    public List<PatternEntry> patterns;

    /**
     * Starts with empty lists, so writeToParcel always writes fields 2 and 3 for this constructor;
     * only patterns can stay null here and be left out.
     */
    public PolygonSettings() {
        this.points = new ArrayList<>();
        this.holes = new ArrayList<>();
    }

    public PolygonSettings(List<LatLng> points, List<List<LatLng>> holes, float width, int color, int fillColor,
                           float zIndex, boolean visible, boolean geodesic, boolean clickable, int jointType,
                           List<PatternEntry> patterns) {
        this.points = points;
        this.holes = holes;
        this.width = width;
        this.color = color;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.jointType = jointType;
        this.patterns = patterns;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 2, points);
        ParcelWriter.writeList(parcel, 3, holes);
        ParcelWriter.writeFloat(parcel, 4, width);
        ParcelWriter.writeInt(parcel, 5, color);
        ParcelWriter.writeInt(parcel, 6, fillColor);
        ParcelWriter.writeFloat(parcel, 7, zIndex);
        ParcelWriter.writeBoolean(parcel, 8, visible);
        ParcelWriter.writeBoolean(parcel, 9, geodesic);
        ParcelWriter.writeBoolean(parcel, 10, clickable);
        ParcelWriter.writeInt(parcel, 11, jointType);
        ParcelWriter.writeTypedList(parcel, 12, patterns);
        ParcelWriter.finishObject(parcel, start);
    }
}
