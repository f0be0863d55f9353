/*
 * Writes the LocationRequest as field 1, the clients as a typed list in field 5, the four flags in
 * 8, 9, 11 and 12, and the time limit in 14. Numbers 2 to 4, 6, 7 and 10 are not written here.
 */
package locationinternal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import client.ClientInfo;
import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A LocationRequest with the clients it is made for, four flags and a time limit. Field 13 (a
 * tag) is read and dropped by the creator, so it is not kept.
 */
public final class WrappedLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WrappedLocationRequest> CREATOR = new TypedParcelCreator(5);
    public final LocationRequest request;
    public final List<ClientInfo> clients;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final long maxAgeMillis;

    /**
     * The four flags are consecutive booleans, so callers must keep the argument order in step
     * with field numbers 8, 9, 11 and 12.
     */
    public WrappedLocationRequest(LocationRequest request, List<ClientInfo> clients, boolean firstFlag,
                                  boolean secondFlag, boolean thirdFlag, boolean fourthFlag, long maxAgeMillis) {
        this.request = request;
        this.clients = clients;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, request, flags);
        ParcelWriter.writeTypedList(parcel, 5, clients);
        ParcelWriter.writeBoolean(parcel, 8, firstFlag);
        ParcelWriter.writeBoolean(parcel, 9, secondFlag);
        ParcelWriter.writeBoolean(parcel, 11, thirdFlag);
        ParcelWriter.writeBoolean(parcel, 12, fourthFlag);
        // The limit is a long in milliseconds and is written unchanged, including zero or negative
        // values.
        ParcelWriter.writeLong(parcel, 14, maxAgeMillis);
        ParcelWriter.finishObject(parcel, start);
    }
}
