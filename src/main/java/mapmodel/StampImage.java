/*
 * Wraps a single image binder and writes it as field 2 of one safe-parcel object.
 */
package mapmodel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * An image stamped along a stroke, as the binder of its wrapped image.
 */
public final class StampImage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StampImage> CREATOR = new TypedParcelCreator(27);
    public final IBinder image;

    public StampImage(IBinder image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // A null binder leaves field 2 out, so the object is then written with its header and no
        // fields at all.
        ParcelWriter.writeBinder(parcel, 2, image);
        ParcelWriter.finishObject(parcel, start);
    }
}
