// Stand-in for Google Play services' GoogleMapOptions: the settings a map starts with, written in
// the safe-parcel layout that maps.parcel.TypedParcelCreator kind 28 reads.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import maps.parcel.TypedParcelCreator;
import maputil.ByteFlags;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A null Boolean is unset (the map's own default). r is the map type (-1 unset), s the starting
 * camera, C and D the minimum and maximum zoom, E the bounds the camera stays in, G a background
 * colour, H a map id and I a colour scheme. The comment on each field gives its field id.
 */
public final class GoogleMapOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new TypedParcelCreator(28);
    /** 2 */ public Boolean p;
    /** 3 */ public Boolean q;
    /** 4 */ public int r = -1;
    /** 5 */ public CameraPosition s;
    /** 6 */ public Boolean t;
    /** 7 */ public Boolean u;
    /** 8 */ public Boolean v;
    /** 9 */ public Boolean w;
    /** 10 */ public Boolean x;
    /** 11 */ public Boolean y;
    /** 12 */ public Boolean z;
    /** 14 */ public Boolean A;
    /** 15 */ public Boolean B;
    /** 16 */ public Float C;
    /** 17 */ public Float D;
    /** 18 */ public LatLngBounds E;
    /** 19 */ public Boolean F;
    /** 20 */ public Integer G;
    /** 21 */ public String H;
    /** 23 */ public int I;

    public GoogleMapOptions(int colorScheme) {
        this.I = colorScheme;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeByte(parcel, 2, ByteFlags.fromBoolean(p));
        ParcelWriter.writeByte(parcel, 3, ByteFlags.fromBoolean(q));
        ParcelWriter.writeInt(parcel, 4, r);
        ParcelWriter.writeParcelable(parcel, 5, s, flags);
        ParcelWriter.writeByte(parcel, 6, ByteFlags.fromBoolean(t));
        ParcelWriter.writeByte(parcel, 7, ByteFlags.fromBoolean(u));
        ParcelWriter.writeByte(parcel, 8, ByteFlags.fromBoolean(v));
        ParcelWriter.writeByte(parcel, 9, ByteFlags.fromBoolean(w));
        ParcelWriter.writeByte(parcel, 10, ByteFlags.fromBoolean(x));
        ParcelWriter.writeByte(parcel, 11, ByteFlags.fromBoolean(y));
        ParcelWriter.writeByte(parcel, 12, ByteFlags.fromBoolean(z));
        ParcelWriter.writeByte(parcel, 14, ByteFlags.fromBoolean(A));
        ParcelWriter.writeByte(parcel, 15, ByteFlags.fromBoolean(B));
        ParcelWriter.writeFloatObject(parcel, 16, C);
        ParcelWriter.writeFloatObject(parcel, 17, D);
        ParcelWriter.writeParcelable(parcel, 18, E, flags);
        ParcelWriter.writeByte(parcel, 19, ByteFlags.fromBoolean(F));
        ParcelWriter.writeIntegerObject(parcel, 20, G);
        ParcelWriter.writeString(parcel, 21, H);
        ParcelWriter.writeInt(parcel, 23, I);
        ParcelWriter.finishObject(parcel, start);
    }
}
