// Stand-in for Google Play services' Status: the outcome of a call (code, message, and an intent
// that resolves the failure), in the safe-parcel layout with its own creator.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import parcelutil.ParcelReader;
import safeparcel.AbstractSafeParcelable;

/** A code of 0 or less is a success. */
public final class Status extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            int statusCode = 0;
            String statusMessage = null;
            PendingIntent pendingIntent = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field == 1) {
                    statusCode = ParcelReader.readInt(parcel, header);
                } else if (field == 2) {
                    statusMessage = ParcelReader.readString(parcel, header);
                } else if (field == 3) {
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                } else {
                    // Any field besides code, message and intent is dropped and never written
                    // back, so extra data that Play services' Status carries is lost.
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new Status(statusCode, statusMessage, pendingIntent);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;

    public Status(int statusCode) {
        this(statusCode, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, statusCode);
        ParcelWriter.writeString(parcel, 2, statusMessage);
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
