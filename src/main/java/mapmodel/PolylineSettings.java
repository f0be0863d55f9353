/*
 * Carries the options of one polyline and writes them as a single safe-parcel object through
 * ParcelWriter. The points come first as a typed list, the start and end caps go out as nested
 * parcelables, and the spans (PatternEntry items) and styles go out as typed lists. A cap, span
 * list or style list left null is left out of the parcel, so the reading side keeps its own
 * default for it.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.polyline.PolylineStyle;
import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * The options of a polyline: its points, width, colour, how it shows, its caps and joints, a
 * stroke pattern and styled spans.
 */
public final class PolylineSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolylineSettings> CREATOR = new TypedParcelCreator(26);
    public final List<LatLng> points;
    public float width = 10.0f;
    /**
     * Opaque black in ARGB, the same stroke default that PolygonSettings uses.
     */
    public int color = 0xFF000000;
    public float zIndex;
    public boolean visible = true;
    public boolean clickable;
    public boolean geodesic;
    public LineCap startCap;
    public LineCap endCap;
    public int jointType;
    public List<PatternEntry> spans;
    public List<PolylineStyle> styles;

    /**
     * Only the point list is created here; caps, spans and styles start null and are omitted from
     * the parcel unless the caller sets them.
     */
    public PolylineSettings() {
        this.points = new ArrayList<>();
    }

    public PolylineSettings(List<LatLng> points, float width, int color, float zIndex, boolean visible,
                            boolean clickable, boolean geodesic, LineCap startCap, LineCap endCap, int jointType,
                            List<PatternEntry> spans, List<PolylineStyle> styles) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.clickable = clickable;
        this.geodesic = geodesic;
        this.startCap = startCap;
        this.endCap = endCap;
        this.jointType = jointType;
        this.spans = spans;
        this.styles = styles;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 2, points);
        ParcelWriter.writeFloat(parcel, 3, width);
        ParcelWriter.writeInt(parcel, 4, color);
        ParcelWriter.writeFloat(parcel, 5, zIndex);
        ParcelWriter.writeBoolean(parcel, 6, visible);
        ParcelWriter.writeBoolean(parcel, 7, clickable);
        ParcelWriter.writeBoolean(parcel, 8, geodesic);
        // The flags are passed on to the cap, which writes itself into the open field before
        // finishObject records that field's size.
        ParcelWriter.writeParcelable(parcel, 9, startCap, flags);
        ParcelWriter.writeParcelable(parcel, 10, endCap, flags);
        ParcelWriter.writeInt(parcel, 11, jointType);
        ParcelWriter.writeTypedList(parcel, 12, spans);
        ParcelWriter.writeTypedList(parcel, 13, styles);
        ParcelWriter.finishObject(parcel, start);
    }
}
