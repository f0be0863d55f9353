/*
 * Writes the operation in field 1, the listener and callback binders in 2 and 3, the pending
 * intent in 4 and the tag in 6, leaving 5 unused. Unlike LocationUpdateData, it carries no request
 * and no fused callback.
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
 * An operation on a location listener: its kind, the listener and callback binders, the pending
 * intent that receives updates instead, and a tag.
 */
public final class UpdateRegistration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UpdateRegistration> CREATOR = new TypedParcelCreator(4);
    public final int operation;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final String tag;

    public UpdateRegistration(int operation, IBinder listener, IBinder callback,
                              PendingIntent pendingIntent, String tag) {
        this.operation = operation;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, operation);
        // The binders are written as raw binders, while the pending intent in field 4 goes through
        // writeParcelable with the caller's flags.
        ParcelWriter.writeBinder(parcel, 2, listener);
        ParcelWriter.writeBinder(parcel, 3, callback);
        ParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags);
        // The tag takes field 6, after the unused number 5.
        ParcelWriter.writeString(parcel, 6, tag);
        ParcelWriter.finishObject(parcel, start);
    }
}
