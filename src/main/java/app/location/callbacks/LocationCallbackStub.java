package app.location.callbacks;

public final class LocationCallbackStub extends locationmodel.LocationCallbackStubBase {
    public final com.bumptech.glide.l_2 requestManager;

    public LocationCallbackStub(com.bumptech.glide.l_2 requestManager) {
        super("com.google.android.gms.location.ILocationCallback", 2);
        this.requestManager = requestManager;
    }

    /**
     * Under the lock, a different slot replaces the current one only after the old slot's listener
     * and token are cleared. Passing the current slot changes nothing.
     */
    public final void replaceHolder(api.ListenerSlot slot) {
        synchronized (requestManager) {
            api.ListenerSlot currentSlot = (api.ListenerSlot) requestManager.r;
            if (currentSlot != slot) {
                currentSlot.listener = null;
                currentSlot.token = null;
                requestManager.r = slot;
            }
        }
    }

    @Override
    public final void onRemoved() {
        // Uses a kind-1 handler, which clears the flag and unregisters the stored token.
        requestManager.g().notifyListener(new TaskCallbackHandler(1, this));
    }
}
