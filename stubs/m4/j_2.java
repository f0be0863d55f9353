// Map stand-in: writes a parcelable into a delegate request (1 and its fields, or 0 for null).
package m4;

import android.os.Parcel;
import android.os.Parcelable;

public final class j_2 {
    private j_2() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
