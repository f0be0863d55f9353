/*
 * Static helpers for binder parcels. readTyped and writeTyped must be used as a pair, because each
 * value is an int flag followed, when the value is non-null, by the value's own data.
 */
package app.location.callbacks;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes one nullable parcelable behind a presence flag (0 for null, 1 before the
 * value), and checks that a callback consumed its whole parcel.
 */
final class ParcelHelper {
    private ParcelHelper() {
    }

    static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        // A flag of 0 gives null without calling the creator, and any non-zero flag reads a value.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    static void ensureFullyRead(Parcel parcel) {
        // dataAvail counts the bytes left after the read position, so any remainder means the
        // sender wrote more than was read.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
