/*
 * Converts between a nullable Boolean and the byte that stores it, in both directions.
 */
package maputil;

/**
 * A Boolean that may be unset, kept in a byte: 1 true, 0 false, -1 (or anything else) unset.
 */
public final class ByteFlags {
    private ByteFlags() {
    }

    public static Boolean toBoolean(byte value) {
        if (value == 0) {
            return Boolean.FALSE;
        }
        // Any byte other than 0 or 1, for example 2, reads as unset.
        return value == 1 ? Boolean.TRUE : null;
    }

    public static byte fromBoolean(Boolean value) {
        if (value == null) {
            return -1;
        }
        return value ? (byte) 1 : (byte) 0;
    }
}
