/*
 * Carries the requests as a typed list in field 1 and the two flags in fields 2 and 3. The Builder
 * makes one with both flags false.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * The location requests whose settings are checked, whether the prompt is always shown and
 * whether Bluetooth scanning is needed.
 */
public final class SettingsCheckRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsCheckRequest> CREATOR = new TypedParcelCreator(13);
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public SettingsCheckRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 1, requests);
        ParcelWriter.writeBoolean(parcel, 2, alwaysShow);
        ParcelWriter.writeBoolean(parcel, 3, needBle);
        ParcelWriter.finishObject(parcel, start);
    }

    /** Collects the requests whose settings are to be checked. */
    public static final class Builder {
        /**
         * Requests are kept in the order they are added, duplicates included.
         */
        private final List<LocationRequest> requests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        /**
         * Both flags are always false here; a request with either flag set needs the constructor.
         */
        public SettingsCheckRequest build() {
            // The builder's own list is passed, not a copy, so requests added after build also
            // appear in the built request.
            return new SettingsCheckRequest(requests, false, false);
        }
    }
}
