// Stand-in for Google Play services' LocationAvailability: whether fixes are coming, written in
// the safe-parcel layout that maps.parcel.TypedParcelCreator kind 10 reads.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import locationapi.ProviderStatus;
import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/** A status below 1000 means locations are available. */
public final class LocationAvailability extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new TypedParcelCreator(10);
    public final int status;
    public final int cellStatus;
    public final int wifiStatus;
    public final long elapsedRealtimeNanos;
    public final ProviderStatus[] providerStatuses;

    public LocationAvailability(int status, int cellStatus, int wifiStatus, long elapsedRealtimeNanos,
                                ProviderStatus[] providerStatuses) {
        this.status = status;
        this.cellStatus = cellStatus;
        this.wifiStatus = wifiStatus;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.providerStatuses = providerStatuses;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, cellStatus);
        ParcelWriter.writeInt(parcel, 2, wifiStatus);
        ParcelWriter.writeLong(parcel, 3, elapsedRealtimeNanos);
        ParcelWriter.writeInt(parcel, 4, status);
        ParcelWriter.writeTypedArray(parcel, 5, providerStatuses, flags);
        // Field 6 (available or not) follows from the status; the creator reads and drops it.
        ParcelWriter.writeBoolean(parcel, 6, status < 1000);
        ParcelWriter.finishObject(parcel, start);
    }
}
