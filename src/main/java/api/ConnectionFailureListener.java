package api;

/**
 * Told when a service client cannot bind its service.
 */
public interface ConnectionFailureListener {
}
