/*
 * Moves two byte counts through a Parcel as one safe-parcel object and reads them back with its
 * own creator. Each field is matched by its id, not by its position.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import parcelutil.ParcelReader;
import safeparcel.AbstractSafeParcelable;

/**
 * A total and an available size in bytes, in the safe-parcel layout with its own creator.
 */
public final class SizeRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SizeRecord> CREATOR = new Parcelable.Creator<SizeRecord>() {
        @Override
        public SizeRecord createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            long total = 0;
            long available = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the header's low 16 bits, which are the field id. For
                // example, a header whose low bits are 2 is read into available.
                char field = (char) header;
                if (field == 1) {
                    total = ParcelReader.readLong(parcel, header);
                } else if (field == 2) {
                    available = ParcelReader.readLong(parcel, header);
                } else {
                    // Other ids are skipped, so extra fields do not stop the read. A field that
                    // never appears in the parcel leaves its value at 0.
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new SizeRecord(total, available);
        }

        @Override
        public SizeRecord[] newArray(int size) {
            return new SizeRecord[size];
        }
    };

    public final long total;
    public final long available;

    public SizeRecord(long total, long available) {
        this.total = total;
        this.available = available;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeLong(parcel, 1, total);
        ParcelWriter.writeLong(parcel, 2, available);
        ParcelWriter.finishObject(parcel, start);
    }
}
