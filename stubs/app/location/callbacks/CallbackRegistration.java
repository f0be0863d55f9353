// The fused location client's registration of one callback: active tells whether it is active,
// slot holds the listener slot and client the client.
package app.location.callbacks;

public final class CallbackRegistration {
    public boolean active;
    public api.ListenerSlot slot;
    public final LocationProviderClient client;

    public CallbackRegistration(LocationProviderClient client, api.ListenerSlot slot) {
        this.client = client;
        this.slot = slot;
        this.active = true;
    }

    /** The current slot, read under the registration's lock. */
    public synchronized api.ListenerSlot currentSlot() {
        return slot;
    }
}
