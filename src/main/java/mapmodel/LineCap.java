/*
 * Writes the type as field 2, the image as a binder in field 3 and the width as a nullable Float
 * in field 4; field 1 is not used.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * The cap at one end of a polyline: its type, and for an image cap the image and its reference
 * width.
 */
public final class LineCap extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LineCap> CREATOR = new TypedParcelCreator(20);
    public final int type;
    public final ImageDescriptor descriptor;
    public final Float scale;

    public LineCap(int type, ImageDescriptor descriptor, Float scale) {
        this.type = type;
        this.descriptor = descriptor;
        this.scale = scale;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, type);
        // A missing descriptor writes a null binder; otherwise the descriptor must hold a wrapper,
        // because asBinder is called on it.
        ParcelWriter.writeBinder(parcel, 3, descriptor == null ? null : descriptor.wrapped.asBinder());
        ParcelWriter.writeFloatObject(parcel, 4, scale);
        ParcelWriter.finishObject(parcel, start);
    }
}
