// Map stand-in: writes a parcelable into a delegate request (1 and its fields, or 0 for null).
package maps.delegate;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestParcels {
    private RequestParcels() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
