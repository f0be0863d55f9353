/*
 * Reads back what ParcelWriter writes, one field at a time, given the header int the caller has
 * already read. readSize decodes a header's size, taking the following int in the long form, and
 * every read method starts from it. readObjectHeader checks an object's id and returns its end,
 * which a reading loop compares with the position, and checkEnd confirms it afterwards; skipField
 * passes over unknown ids. Variable-sized reads reset the position to the field's end, so a nested
 * read that stops short still leaves the next header aligned.
 */
package parcelutil;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the safe-parcel layout: an object header (id 0x4F45) holding the object's size, then
 * fields, each with a header int whose low 16 bits are the field id and whose high 16 bits are the
 * size, or 0xFFFF followed by an int size.
 */
public final class ParcelReader {
    private static final int OBJECT_HEADER = 0x4F45;

    private ParcelReader() {
    }

    /** Thrown when a parcel does not hold the layout its reader expects. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            // Short form: the size sits in the upper 16 bits, so the header 0x00040007 means 4
            // bytes of field 7.
            return (header >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The cast to char keeps only the low 16 bits, the id; the size has already been read by
        // now, even in the long form.
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches an int overflow from a huge size, and end beyond dataSize catches a
        // size larger than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the value without reading it, so a field with an unknown id is ignored.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static void checkFieldSize(Parcel parcel, int header, int expected) {
        checkSize(parcel, readSize(parcel, header), expected);
    }

    public static int readInt(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int reads as true, not only 1.
        checkFieldSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static byte readByte(Parcel parcel, int header) {
        // The cast keeps the low 8 bits of the stored int, so the -1 that writeByte stores reads
        // back as -1.
        checkFieldSize(parcel, header, 4);
        return (byte) parcel.readInt();
    }

    /** A field of size zero stands for null. */
    public static Float readFloatObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        // A present field must still be exactly 4 bytes; any other non-zero size throws
        // ParseException.
        checkSize(parcel, size, 4);
        return parcel.readFloat();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Moving to start + size, instead of trusting where readString stopped, keeps the position
        // on the field boundary.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // A size of 0 returns null, unlike an empty list, which still carries the list's length
        // int and so has size 4.
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }
}
