/*
 * Holds a device snapshot in immutable fields and writes it as one safe-parcel object, with each
 * field under its own id. Unlike SizeRecord and VersionEntry, it has no creator of its own:
 * reading goes through the shared TypedParcelCreator. The nested version and size records are
 * written through writeParcelable with the caller's flags.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A device's description: model, release, build version, tablet or not, display build, and the
 * sizes of its memory, heap and storage with the times each was taken. Its creator is
 * TypedParcelCreator's default kind.
 */
public final class DeviceRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceRecord> CREATOR = new TypedParcelCreator(29);
    public final String model;
    public final String releaseVersion;
    public final VersionEntry buildVersion;
    public final long firstTime;
    public final boolean isTablet;
    public final String osDisplay;
    public final SizeRecord ram;
    public final long secondTime;
    public final SizeRecord heap;
    public final long thirdTime;
    public final SizeRecord rom;

    public DeviceRecord(String model, String releaseVersion, VersionEntry buildVersion, long firstTime,
                        boolean isTablet, String osDisplay, SizeRecord ram, long secondTime, SizeRecord heap,
                        long thirdTime, SizeRecord rom) {
        this.model = model;
        this.releaseVersion = releaseVersion;
        this.buildVersion = buildVersion;
        this.firstTime = firstTime;
        this.isTablet = isTablet;
        this.osDisplay = osDisplay;
        this.ram = ram;
        this.secondTime = secondTime;
        this.heap = heap;
        this.thirdTime = thirdTime;
        this.rom = rom;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the position that finishObject needs to close the object, so every
        // field write must sit between those two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Ids run from 2 to 12 in constructor order. Readers in this layout match fields by id, as
        // SizeRecord's creator does, so changing an id breaks reading of parcels written with the
        // old one.
        ParcelWriter.writeString(parcel, 2, model);
        ParcelWriter.writeString(parcel, 3, releaseVersion);
        ParcelWriter.writeParcelable(parcel, 4, buildVersion, flags);
        ParcelWriter.writeLong(parcel, 5, firstTime);
        ParcelWriter.writeBoolean(parcel, 6, isTablet);
        ParcelWriter.writeString(parcel, 7, osDisplay);
        ParcelWriter.writeParcelable(parcel, 8, ram, flags);
        ParcelWriter.writeLong(parcel, 9, secondTime);
        ParcelWriter.writeParcelable(parcel, 10, heap, flags);
        ParcelWriter.writeLong(parcel, 11, thirdTime);
        ParcelWriter.writeParcelable(parcel, 12, rom, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
