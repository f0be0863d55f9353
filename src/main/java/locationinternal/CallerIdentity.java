/*
 * Writes the uid and three strings as fields 1, 3, 4 and 6, then the identity acted for as field 7
 * and the features as a typed list in field 8; numbers 2 and 5 are not used. The impersonator is
 * another CallerIdentity, so a chain of identities is written nested, one level for each link.
 */
package locationinternal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import maps.parcel.TypedParcelCreator;
import maps.parcel.VersionedName;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * Who makes a location call: uid, package, attribution tag, listener id, the features it names,
 * and the identity it acts for, if any.
 */
public final class CallerIdentity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallerIdentity> CREATOR = new TypedParcelCreator(7);
    public final int uid;
    public final String packageName;
    public final String attributionTag;
    public final String listenerId;
    public final List<VersionedName> features;
    public final CallerIdentity impersonator;

    public CallerIdentity(int uid, String packageName, String attributionTag, String listenerId,
                          List<VersionedName> features, CallerIdentity impersonator) {
        this.uid = uid;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        this.listenerId = listenerId;
        this.features = features;
        this.impersonator = impersonator;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, uid);
        ParcelWriter.writeString(parcel, 3, packageName);
        ParcelWriter.writeString(parcel, 4, attributionTag);
        ParcelWriter.writeString(parcel, 6, listenerId);
        // Writes follow field-number order, so the impersonator comes before the features even
        // though the constructor takes the features first.
        ParcelWriter.writeParcelable(parcel, 7, impersonator, flags);
        ParcelWriter.writeTypedList(parcel, 8, features);
        ParcelWriter.finishObject(parcel, start);
    }
}
