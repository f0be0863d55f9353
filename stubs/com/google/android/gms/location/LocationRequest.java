// Stand-in for Google Play services' LocationRequest (the parcel part): what a location update
// request asks for, written in the safe-parcel layout that maps.parcel.TypedParcelCreator kind 11
// reads. Its Builder is added beside these fields.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import locationinternal.CallerIdentity;
import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/** Each field notes its safe-parcel field id. */
public final class LocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new TypedParcelCreator(11);
    /** 1 */
    public final int priority;
    /** 2 */
    public final long intervalMillis;
    /** 3 */
    public final long minUpdateIntervalMillis;
    /** 8 */
    public final long maxUpdateDelayMillis;
    /** 5 */
    public final long expirationTime;
    /** 10 */
    public final long durationMillis;
    /** 6 */
    public final int maxUpdates;
    /** 7 */
    public final float minUpdateDistanceMeters;
    /** 9 */
    public final boolean waitForAccurateLocation;
    /** 11 */
    public final long maxUpdateAgeMillis;
    /** 12 */
    public final int granularity;
    /** 13 */
    public final int throttleBehavior;
    /** 15 */
    public final boolean bypass;
    /** 16 */
    public final WorkSource workSource;
    /** 17 */
    public final CallerIdentity impersonation;

    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis,
                           long maxUpdateDelayMillis, long expirationTime, long durationMillis,
                           int maxUpdates, float minUpdateDistanceMeters, boolean waitForAccurateLocation,
                           long maxUpdateAgeMillis, int granularity, int throttleBehavior, boolean bypass,
                           WorkSource workSource, CallerIdentity impersonation) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.maxUpdateDelayMillis = maxUpdateDelayMillis;
        this.expirationTime = expirationTime;
        this.durationMillis = durationMillis;
        this.maxUpdates = maxUpdates;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
        this.waitForAccurateLocation = waitForAccurateLocation;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.throttleBehavior = throttleBehavior;
        this.bypass = bypass;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, priority);
        ParcelWriter.writeLong(parcel, 2, intervalMillis);
        ParcelWriter.writeLong(parcel, 3, minUpdateIntervalMillis);
        ParcelWriter.writeLong(parcel, 5, expirationTime);
        ParcelWriter.writeInt(parcel, 6, maxUpdates);
        ParcelWriter.writeFloat(parcel, 7, minUpdateDistanceMeters);
        ParcelWriter.writeLong(parcel, 8, maxUpdateDelayMillis);
        ParcelWriter.writeBoolean(parcel, 9, waitForAccurateLocation);
        ParcelWriter.writeLong(parcel, 10, durationMillis);
        ParcelWriter.writeLong(parcel, 11, maxUpdateAgeMillis);
        ParcelWriter.writeInt(parcel, 12, granularity);
        ParcelWriter.writeInt(parcel, 13, throttleBehavior);
        ParcelWriter.writeBoolean(parcel, 15, bypass);
        ParcelWriter.writeParcelable(parcel, 16, workSource, flags);
        ParcelWriter.writeParcelable(parcel, 17, impersonation, flags);
        ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Builds a request for a priority and an update interval. Updates may come as often as the
     * interval, with no distance limit, no wait for an accurate first fix and for as long as
     * they are wanted, unless set otherwise.
     */
    public static final class Builder {
        private final int priority;
        private final long intervalMillis;
        private float minUpdateDistanceMeters;
        private int granularity;
        private boolean waitForAccurateLocation;

        /**
         * Takes any priority and interval as given; the public Builder throws
         * IllegalArgumentException for a negative interval or an unknown priority.
         */
        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        /**
         * Stores a negative distance as well, which the public setter rejects.
         */
        public Builder setMinUpdateDistanceMeters(float minUpdateDistanceMeters) {
            this.minUpdateDistanceMeters = minUpdateDistanceMeters;
            return this;
        }

        public Builder setGranularity(int granularity) {
            this.granularity = granularity;
            return this;
        }

        public Builder setWaitForAccurateLocation(boolean waitForAccurateLocation) {
            this.waitForAccurateLocation = waitForAccurateLocation;
            return this;
        }

        public LocationRequest build() {
            // This Builder has no setters for the minimum interval, maximum delay, duration,
            // update count or maximum age, which the public Builder offers; build() fixes them at
            // the interval, 0, Long.MAX_VALUE, Integer.MAX_VALUE and -1.
            return new LocationRequest(priority, intervalMillis, intervalMillis, 0, Long.MAX_VALUE,
                    Long.MAX_VALUE, Integer.MAX_VALUE, minUpdateDistanceMeters, waitForAccurateLocation,
                    -1, granularity, 0, false, new WorkSource(), null);
        }
    }
}
