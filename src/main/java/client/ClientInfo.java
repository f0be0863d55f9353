/*
 * Parcelable client record in the safe-parcel layout. Fields 1 and 2 hold uid and packageName. The
 * creator reads them back by field number, and writeToParcel writes the same numbers.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import parcelutil.ParcelReader;
import safeparcel.AbstractSafeParcelable;

/**
 * A client a location request is made for: its uid and package, in the safe-parcel layout with
 * its own creator.
 */
public final class ClientInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel parcel) {
            // Returns the position where this object's bytes end; the loop reads field headers
            // until it reaches it.
            int end = ParcelReader.readObjectHeader(parcel);
            int uid = 0;
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast keeps the low 16 bits of the header, where the field number sits. For
                // example, header 0x00040002 gives field 2.
                char field = (char) header;
                if (field == 1) {
                    uid = ParcelReader.readInt(parcel, header);
                } else if (field == 2) {
                    packageName = ParcelReader.readString(parcel, header);
                } else {
                    // Unknown field numbers are skipped by their length, so a parcel with extra
                    // fields still reads. A missing field leaves uid 0 or packageName null.
                    ParcelReader.skipField(parcel, header);
                }
            }
            // Checks that reading stopped exactly at the object's end.
            ParcelReader.checkEnd(parcel, end);
            return new ClientInfo(uid, packageName);
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };

    public final int uid;
    public final String packageName;

    public ClientInfo(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, uid);
        ParcelWriter.writeString(parcel, 2, packageName);
        // Fills in the length that beginObject reserved, which readObjectHeader uses to find the
        // end.
        ParcelWriter.finishObject(parcel, start);
    }
}
