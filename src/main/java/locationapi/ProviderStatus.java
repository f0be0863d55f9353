/*
 * Holds the provider and status codes and two nanosecond times, and writes them in constructor
 * order as fields 1 to 4. The codes are kept as plain ints with no checking.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * The state of one location provider: its kind, its status and two times (-1 when unknown).
 */
public final class ProviderStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProviderStatus> CREATOR = new TypedParcelCreator(16);
    public final int provider;
    public final int status;
    public final long firstTimeNanos;
    public final long secondTimeNanos;

    public ProviderStatus(int provider, int status, long firstTimeNanos, long secondTimeNanos) {
        this.provider = provider;
        this.status = status;
        this.firstTimeNanos = firstTimeNanos;
        this.secondTimeNanos = secondTimeNanos;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All writes go between beginObject and finishObject, which takes the position that
        // beginObject returned.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, provider);
        ParcelWriter.writeInt(parcel, 2, status);
        // The times are longs, so -1 for an unknown time passes through unchanged.
        ParcelWriter.writeLong(parcel, 3, firstTimeNanos);
        ParcelWriter.writeLong(parcel, 4, secondTimeNanos);
        ParcelWriter.finishObject(parcel, start);
    }
}
