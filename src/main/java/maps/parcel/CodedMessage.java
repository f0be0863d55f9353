/*
 * Holds a text, two int codes and a flag, written as one safe-parcel object.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A text with two int codes and a flag.
 */
public final class CodedMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CodedMessage> CREATOR = new TypedParcelCreator(2);
    public final int firstCode;
    public final int secondCode;
    public final String text;
    public final boolean flag;

    public CodedMessage(int firstCode, int secondCode, String text, boolean flag) {
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The field ids follow this write order and not the constructor's: the flag is field 1,
        // the text field 2 and the two codes fields 3 and 4, so a reader must match them by id.
        ParcelWriter.writeBoolean(parcel, 1, flag);
        ParcelWriter.writeString(parcel, 2, text);
        ParcelWriter.writeInt(parcel, 3, firstCode);
        ParcelWriter.writeInt(parcel, 4, secondCode);
        ParcelWriter.finishObject(parcel, start);
    }
}
