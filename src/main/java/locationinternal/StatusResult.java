/*
 * Wraps one Status and writes it as a nested parcelable in field 1, the only field, between
 * beginObject and finishObject.
 */
package locationinternal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * The status a location call answers with.
 */
public final class StatusResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new TypedParcelCreator(8);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The caller's flags are passed through unchanged to the Status write.
        ParcelWriter.writeParcelable(parcel, 1, status, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
