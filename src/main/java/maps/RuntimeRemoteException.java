/*
 * Lets a failed remote call surface as an unchecked exception, keeping the failure as its cause.
 */
package maps;

/**
 * Unchecked wrapper the map screens throw when a map delegate call fails with a RemoteException.
 */
public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(Throwable cause) {
        super(cause);
    }
}
