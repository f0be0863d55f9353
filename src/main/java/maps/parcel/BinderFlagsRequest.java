/*
 * Bundles a name, a binder and four flags into one safe-parcel object. The fields are numbered 1
 * to 6 in the order they are declared, with the binder as field 4 between the second and third
 * flags.
 */
package maps.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A named request carrying a binder and four flags.
 */
public final class BinderFlagsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderFlagsRequest> CREATOR = new TypedParcelCreator(1);
    public final String name;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final IBinder binder;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    /**
     * Every value is final and set only here, so an instance never changes after it is built.
     */
    public BinderFlagsRequest(String name, boolean firstFlag, boolean secondFlag, IBinder binder,
                              boolean thirdFlag, boolean fourthFlag) {
        this.name = name;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.binder = binder;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are always written as 4-byte ints; only a null name or binder is left out, so
        // a reader sees those fields as absent rather than empty.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeBoolean(parcel, 2, firstFlag);
        ParcelWriter.writeBoolean(parcel, 3, secondFlag);
        ParcelWriter.writeBinder(parcel, 4, binder);
        ParcelWriter.writeBoolean(parcel, 5, thirdFlag);
        ParcelWriter.writeBoolean(parcel, 6, fourthFlag);
        ParcelWriter.finishObject(parcel, start);
    }
}
