/*
 * Carries a polyline span's stroke settings across a parcel. writeToParcel wraps the fields in one
 * object opened by beginObject, then writes each field under its own id, 2 to 6, in field order.
 */
package app.polyline;

import android.os.Parcel;
import android.os.Parcelable;

import mapmodel.StampImage;
import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * The stroke of a polyline span: width, pattern and colour, whether it is a span style, and an
 * optional stamp image.
 */
public final class StrokeColor extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StrokeColor> CREATOR = new TypedParcelCreator(18);
    public final float width;
    public final int pattern;
    public final int color;
    public final boolean spanStyle;
    public final StampImage stampStyle;

    public StrokeColor(float width, int pattern, int color, boolean spanStyle, StampImage stampStyle) {
        this.width = width;
        this.pattern = pattern;
        this.color = color;
        this.spanStyle = spanStyle;
        this.stampStyle = stampStyle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFloat(parcel, 2, width);
        ParcelWriter.writeInt(parcel, 3, pattern);
        ParcelWriter.writeInt(parcel, 4, color);
        ParcelWriter.writeBoolean(parcel, 5, spanStyle);
        // flags are passed on to the nested image's own write.
        ParcelWriter.writeParcelable(parcel, 6, stampStyle, flags);
        // finishObject closes the object that was opened at start, so every field write must come
        // between these two calls.
        ParcelWriter.finishObject(parcel, start);
    }
}
