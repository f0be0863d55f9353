// The fused location client's registration of one callback (its short name as the code names
// it): p tells whether it is active, r holds the listener slot and s the client.
package com.bumptech.glide;

import app.location.callbacks.LocationProviderClient;

public final class l_2 {
    public boolean p;
    public api.ListenerSlot r;
    public final LocationProviderClient s;

    public l_2(LocationProviderClient client, api.ListenerSlot slot) {
        this.s = client;
        this.r = slot;
        this.p = true;
    }

    /** The current slot, read under the registration's lock. */
    public synchronized api.ListenerSlot g() {
        return r;
    }
}
