/*
 * Pairs a pattern item's type code with an optional length and writes both as fields 2 and 3 of
 * one safe-parcel object.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * One item of a stroke pattern (dash, dot or gap) and its length, if it has one.
 */
public final class PatternEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PatternEntry> CREATOR = new TypedParcelCreator(24);
    public final int type;
    public final Float length;

    public PatternEntry(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, type);
        // A null length leaves field 3 out instead of writing zero, so the reader's default stands
        // for an item that has no length.
        ParcelWriter.writeFloatObject(parcel, 3, length);
        ParcelWriter.finishObject(parcel, start);
    }
}
