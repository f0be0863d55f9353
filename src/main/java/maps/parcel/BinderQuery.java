/*
 * Bundles a name, a binder and two flags into one safe-parcel object, numbered 1 to 4 in the order
 * they are declared.
 */
package maps.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A named query carrying a binder and two flags.
 */
public final class BinderQuery extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderQuery> CREATOR = new TypedParcelCreator(3);
    public final String name;
    public final IBinder binder;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BinderQuery(String name, IBinder binder, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Name and binder are written only when they are not null, so the smallest object holds
        // just the two boolean fields, each a single header int plus a value int.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeBinder(parcel, 2, binder);
        ParcelWriter.writeBoolean(parcel, 3, firstFlag);
        ParcelWriter.writeBoolean(parcel, 4, secondFlag);
        ParcelWriter.finishObject(parcel, start);
    }
}
