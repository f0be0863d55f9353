/*
 * Parcels four values under field numbers 1, 2, 3 and 5, leaving 4 unused. The identity is written
 * nested as a CallerIdentity.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import locationinternal.CallerIdentity;
import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A request for the last known location: how old it may be, its granularity, whether it bypasses
 * settings, and the identity it is asked for.
 */
public final class LastLocationQuery extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LastLocationQuery> CREATOR = new TypedParcelCreator(9);
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final CallerIdentity impersonation;

    public LastLocationQuery(long maxUpdateAgeMillis, int granularity, boolean bypass, CallerIdentity impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.impersonation = impersonation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the position that finishObject needs, so every field write has to
        // sit between these two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeLong(parcel, 1, maxUpdateAgeMillis);
        ParcelWriter.writeInt(parcel, 2, granularity);
        ParcelWriter.writeBoolean(parcel, 3, bypass);
        // flags is passed on, so the nested identity is written with the same parcel flags.
        ParcelWriter.writeParcelable(parcel, 5, impersonation, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
