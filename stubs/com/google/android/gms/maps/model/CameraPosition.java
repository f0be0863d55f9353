// Stand-in for Google Play services' CameraPosition (maps model): target, zoom, tilt and bearing,
// written in the safe-parcel layout that maps.parcel.TypedParcelCreator kind 17 reads.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class CameraPosition extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CameraPosition> CREATOR = new TypedParcelCreator(17);
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * The public constructor rejects a null target or a tilt outside 0 to 90; this one stores any
     * values.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, target, flags);
        ParcelWriter.writeFloat(parcel, 3, zoom);
        ParcelWriter.writeFloat(parcel, 4, tilt);
        ParcelWriter.writeFloat(parcel, 5, bearing);
        ParcelWriter.finishObject(parcel, start);
    }
}
