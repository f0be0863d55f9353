/*
 * Holds the options of one map marker in public fields that callers set directly; writeToParcel
 * packs them through ParcelWriter as numbered fields of one safe-parcel object. The icon and the
 * icon view travel as binders: the icon through the binder of its wrapped field, and the view
 * after WrapperSupport wraps it. A null position, text or binder is left out, so the reading side
 * keeps its own default for it, while every number and flag is always written.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import dynamic.WrapperSupport;
import maps.parcel.TypedParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * The options of a marker: where it stands, its texts, its icon (or a view drawn as its icon),
 * anchors, and how it shows.
 */
public final class MarkerSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MarkerSettings> CREATOR = new TypedParcelCreator(23);
    public LatLng position;
    public String title;
    public String snippet;
    public ImageDescriptor icon;
    /**
     * Neither constructor sets these, so both start with anchor 0.5 and 1.0, info anchor 0.5 and
     * 0, visible true, opacity 1 and alpha 0.
     */
    public float anchorX = 0.5f;
    public float anchorY = 1.0f;
    public boolean draggable;
    public boolean visible = true;
    public boolean flat;
    public float rotation;
    public float infoAnchorX = 0.5f;
    public float infoAnchorY;
    public float opacity = 1.0f;
    public float zIndex;
    public int markerType;
    public int viewMode;
    public View iconView;
    public String description;
    public float alpha;

    /**
     * Delegates with markerType 0; the two constructors differ in nothing else.
     */
    public MarkerSettings() {
        this(0);
    }

    public MarkerSettings(int markerType) {
        this.markerType = markerType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, position, flags);
        ParcelWriter.writeString(parcel, 3, title);
        ParcelWriter.writeString(parcel, 4, snippet);
        ParcelWriter.writeBinder(parcel, 5, icon == null ? null : icon.wrapped.asBinder());
        ParcelWriter.writeFloat(parcel, 6, anchorX);
        ParcelWriter.writeFloat(parcel, 7, anchorY);
        ParcelWriter.writeBoolean(parcel, 8, draggable);
        ParcelWriter.writeBoolean(parcel, 9, visible);
        ParcelWriter.writeBoolean(parcel, 10, flat);
        ParcelWriter.writeFloat(parcel, 11, rotation);
        ParcelWriter.writeFloat(parcel, 12, infoAnchorX);
        ParcelWriter.writeFloat(parcel, 13, infoAnchorY);
        ParcelWriter.writeFloat(parcel, 14, opacity);
        ParcelWriter.writeFloat(parcel, 15, zIndex);
        ParcelWriter.writeInt(parcel, 17, markerType);
        ParcelWriter.writeBinder(parcel, 18, iconView == null ? null : WrapperSupport.wrap(iconView).asBinder());
        ParcelWriter.writeInt(parcel, 19, viewMode);
        ParcelWriter.writeString(parcel, 20, description);
        ParcelWriter.writeFloat(parcel, 21, alpha);
        // Must come last: it patches the object's size from the current position, so anything
        // written after it would lie outside the size the reader checks against.
        ParcelWriter.finishObject(parcel, start);
    }
}
