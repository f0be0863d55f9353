/*
 * Holds six booleans, three for usability and three for presence, written as fields 1 to 6 in
 * constructor order. Usable and present are separate fields, and neither is derived from the other
 * here.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * Whether GPS, network location and Bluetooth are usable, and whether each is present.
 */
public final class SettingsStates extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsStates> CREATOR = new TypedParcelCreator(15);
    public final boolean gpsUsable;
    public final boolean networkLocationUsable;
    public final boolean bleUsable;
    public final boolean gpsPresent;
    public final boolean networkLocationPresent;
    public final boolean blePresent;

    /**
     * Parameters come usable first, then present, each group in GPS, network, Bluetooth order.
     * Swapping two arguments compiles without error because all six are booleans.
     */
    public SettingsStates(boolean gpsUsable, boolean networkLocationUsable, boolean bleUsable,
                          boolean gpsPresent, boolean networkLocationPresent, boolean blePresent) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.bleUsable = bleUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
        this.blePresent = blePresent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field numbers follow the parameter order, so field 1 is GPS usable and field 6 is
        // Bluetooth present.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, gpsUsable);
        ParcelWriter.writeBoolean(parcel, 2, networkLocationUsable);
        ParcelWriter.writeBoolean(parcel, 3, bleUsable);
        ParcelWriter.writeBoolean(parcel, 4, gpsPresent);
        ParcelWriter.writeBoolean(parcel, 5, networkLocationPresent);
        ParcelWriter.writeBoolean(parcel, 6, blePresent);
        ParcelWriter.finishObject(parcel, start);
    }
}
