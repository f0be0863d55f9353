/*
 * Writes safe-parcel fields as a header int plus the value, for the model classes' writeToParcel
 * methods. Fixed-size values get a short header whose upper half holds their size, while strings,
 * binders, nested parcelables and lists are framed by beginObject and finishObject, which reserve
 * the size and fill it in once the value is written. A writeToParcel opens its object with
 * beginObject, writes its fields, and must close it by passing the returned position to
 * finishObject.
 */
package parcelio;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the safe-parcel layout that parcelutil.ParcelReader reads. A null object field is left
 * out, so the reader keeps its default for it.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens an object (id 20293 = 0x4F45) or a field of unknown size; returns its data start. */
    public static int beginObject(Parcel parcel, int id) {
        // The upper half is always 0xFFFF here, so the size goes in a separate int that
        // finishObject can patch later.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of what was written since beginObject into its header. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int that beginObject wrote; the position is then restored
        // so that writing continues at the end.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // A size of 0xFFFF or more cannot fit the upper 16 bits, and 0xFFFF itself marks the long
        // form, so both go in a separate int.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // Example: a float in field 6 gets the single header 0x00040006, with size 4 in the
            // top half and id 6 in the bottom half.
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeByte(Parcel parcel, int id, byte value) {
        // A byte still takes a full 4-byte int, which matches the size check in
        // ParcelReader.readByte.
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value) {
        if (value != null) {
            writeFloat(parcel, id, value);
        }
    }

    public static void writeIntegerObject(Parcel parcel, int id, Integer value) {
        if (value != null) {
            writeInt(parcel, id, value);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // Here and in the methods below, a null value writes nothing, not even a header.
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeString(value);
            finishObject(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeStrongBinder(value);
            finishObject(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObject(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObject(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeTypedList(value);
            finishObject(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeTypedArray(value, flags);
            finishObject(parcel, start);
        }
    }

    /** Writes a list of plain values (lists, parcelables...) with Parcel.writeList. */
    public static void writeList(Parcel parcel, int id, List<?> value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeList(value);
            finishObject(parcel, start);
        }
    }
}
