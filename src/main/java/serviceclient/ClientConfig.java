package serviceclient;

/**
 * Settings a service client is created with; the location client needs none.
 */
public final class ClientConfig {
}
