package api;

/**
 * Told when a service client has connected to its service or lost it.
 */
public interface ConnectionListener {
}
