/*
 * Pairs a Status with the SettingsStates it describes and writes each as a nested parcelable: the
 * status in field 1 and the states in field 2.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * The answer to a settings check: its status and the states of the location settings.
 */
public final class SettingsCheckResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsCheckResult> CREATOR = new TypedParcelCreator(14);
    public final Status status;
    public final SettingsStates states;

    public SettingsCheckResult(Status status, SettingsStates states) {
        this.status = status;
        this.states = states;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Both nested writes get the caller's flags, and both sit between beginObject and
        // finishObject.
        ParcelWriter.writeParcelable(parcel, 1, status, flags);
        ParcelWriter.writeParcelable(parcel, 2, states, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
