// Stand-in for Google Play services' LatLngBounds (maps model): south-west and north-east corners,
// written in the safe-parcel layout that maps.parcel.TypedParcelCreator kind 21 reads.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class LatLngBounds extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new TypedParcelCreator(21);
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, southwest, flags);
        ParcelWriter.writeParcelable(parcel, 3, northeast, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
