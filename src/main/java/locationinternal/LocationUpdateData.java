/*
 * Writes the operation, the nested WrappedLocationRequest, the three binders, the pending intent
 * and the tag under field numbers 1 to 6 and 8, leaving 7 unused. The binders go in as raw
 * binders, while the request and the pending intent are written as parcelables with the caller's
 * flags.
 */
package locationinternal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A location update registration: its operation, the request, the listener, callback and
 * fused-location callback binders, the pending intent and a tag.
 */
public final class LocationUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationUpdateData> CREATOR = new TypedParcelCreator(6);
    public final int operation;
    public final WrappedLocationRequest request;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final IBinder fusedCallback;
    public final String tag;

    public LocationUpdateData(int operation, WrappedLocationRequest request, IBinder listener,
                              IBinder callback, PendingIntent pendingIntent, IBinder fusedCallback, String tag) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.fusedCallback = fusedCallback;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, operation);
        ParcelWriter.writeParcelable(parcel, 2, request, flags);
        // Writes run in field-number order, so the pending intent (4) sits between the listener
        // (3) and the callback (5), unlike in the constructor.
        ParcelWriter.writeBinder(parcel, 3, listener);
        ParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags);
        ParcelWriter.writeBinder(parcel, 5, callback);
        // The fused callback is written as field 6, and the tag then moves to 8.
        ParcelWriter.writeBinder(parcel, 6, fusedCallback);
        ParcelWriter.writeString(parcel, 8, tag);
        ParcelWriter.finishObject(parcel, start);
    }
}
