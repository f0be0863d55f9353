/*
 * Fixes describeContents at 0, reporting no file descriptors, so subclasses only need to implement
 * writeToParcel.
 */
package safeparcel;

import android.os.Parcelable;

/**
 * Base of the classes written in the safe-parcel layout (parcelio.ParcelWriter) and read back by
 * their creators (maps.parcel.TypedParcelCreator).
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
