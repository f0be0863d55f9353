/*
 * Pairs a name with an int version and a long version and writes them as one safe-parcel object.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A named feature with an old int version and a long version.
 */
public final class VersionedName extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedName> CREATOR = new TypedParcelCreator(0);
    public final String name;
    public final int oldVersion;
    public final long version;

    /**
     * The constructor takes the versions before the name, while the parcel numbers the name as
     * field 1, oldVersion as 2 and version as 3.
     */
    public VersionedName(int oldVersion, long version, String name) {
        this.oldVersion = oldVersion;
        this.version = version;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeInt(parcel, 2, oldVersion);
        // The long gets a header announcing 8 bytes, which ParcelReader.readLong checks before it
        // reads.
        ParcelWriter.writeLong(parcel, 3, version);
        ParcelWriter.finishObject(parcel, start);
    }
}
