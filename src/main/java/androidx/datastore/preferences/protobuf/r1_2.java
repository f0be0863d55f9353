package androidx.datastore.preferences.protobuf;

/**
 * Unchecked wrapper the map screens throw when a map delegate call fails with a RemoteException.
 */
public final class r1_2 extends RuntimeException {
    public r1_2(Throwable cause) {
        super(cause);
    }
}
