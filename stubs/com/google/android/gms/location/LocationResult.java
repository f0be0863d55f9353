// Stand-in for Google Play services' LocationResult: the fixes of one location update, written in
// the safe-parcel layout that maps.parcel.TypedParcelCreator kind 12 reads.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/** locations holds the fixes, oldest first; EMPTY_LOCATIONS is the empty list a parcel without field 1 gives. */
public final class LocationResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationResult> CREATOR = new TypedParcelCreator(12);
    public static final List<Location> EMPTY_LOCATIONS = Collections.emptyList();
    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 1, locations);
        ParcelWriter.finishObject(parcel, start);
    }
}
