// Stand-in for Google Play services' LatLng (maps model): a point in degrees, written in the
// safe-parcel layout that maps.parcel.TypedParcelCreator kind 22 reads.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * Latitude is clamped to [-90, 90] and longitude wrapped to [-180, 180).
 */
public final class LatLng extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLng> CREATOR = new TypedParcelCreator(22);
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        if (longitude >= -180.0d && longitude < 180.0d) {
            this.longitude = longitude;
        } else {
            this.longitude = ((((longitude - 180.0d) % 360.0d) + 360.0d) % 360.0d) - 180.0d;
        }
        this.latitude = Math.max(-90.0d, Math.min(90.0d, latitude));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLng)) {
            return false;
        }
        LatLng latLng = (LatLng) other;
        return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(latLng.latitude)
                && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(latLng.longitude);
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(latitude);
        int result = 31 + (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(longitude);
        return result * 31 + (int) (bits ^ (bits >>> 32));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeDouble(parcel, 2, latitude);
        ParcelWriter.writeDouble(parcel, 3, longitude);
        ParcelWriter.finishObject(parcel, start);
    }
}
