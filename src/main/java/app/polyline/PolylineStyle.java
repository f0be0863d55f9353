/*
 * Parcelable that pairs a stroke color with a positive width. The constructor rejects widths at or
 * below zero. writeToParcel writes the color as field 2 and the width as field 3 inside one object
 * header. Reading back goes through CREATOR.
 */
package app.polyline;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;

public final class PolylineStyle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolylineStyle> CREATOR = new TypedParcelCreator(19);
    public final StrokeColor strokeColor;
    public final double width;

    public PolylineStyle(StrokeColor strokeColor, double width) {
        // Zero and negative widths throw. For example, 0.0 is rejected while 0.5 is accepted.
        if (width <= 0.0d) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        } else {
            this.strokeColor = strokeColor;
            this.width = width;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart is kept so finishObject can close the object opened here; every field write
        // must fall between the two calls.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.strokeColor, flags);
        // The 8 passed here matches the byte size of the double written on the next line.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.width);
        ParcelWriter.finishObject(parcel, headerStart);
    }

}
