/*
 * Moves a name and a number through a Parcel as one safe-parcel object. writeToParcel puts name
 * under id 1 and number under id 2, and the creator reads headers up to the object's end and
 * assigns each value by its id.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import parcelutil.ParcelReader;
import safeparcel.AbstractSafeParcelable;

/**
 * A version's name and number, in the safe-parcel layout with its own creator.
 */
public final class VersionEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionEntry> CREATOR = new Parcelable.Creator<VersionEntry>() {
        @Override
        public VersionEntry createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            String name = null;
            int number = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps a header's low 16 bits as the field id. An id 1 header fills
                // name, and an id 2 header fills number.
                char field = (char) header;
                if (field == 1) {
                    name = ParcelReader.readString(parcel, header);
                } else if (field == 2) {
                    number = ParcelReader.readInt(parcel, header);
                } else {
                    // Unknown ids are skipped, so a parcel with extra fields still reads. Absent
                    // fields leave name null and number 0.
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new VersionEntry(name, number);
        }

        @Override
        public VersionEntry[] newArray(int size) {
            return new VersionEntry[size];
        }
    };

    public final String name;
    public final int number;

    public VersionEntry(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeInt(parcel, 2, number);
        ParcelWriter.finishObject(parcel, start);
    }
}
