/*
 * Binder stub for a location callback that owns one CallbackRegistration. replaceHolder swaps the
 * registration's listener slot under the registration's lock. onRemoved hands the current slot a
 * kind-1 TaskCallbackHandler, whose onLocationResult branch unregisters the slot's token.
 */
package app.location.callbacks;

public final class LocationCallbackStub extends locationmodel.LocationCallbackStubBase {
    public final CallbackRegistration registration;

    public LocationCallbackStub(CallbackRegistration registration) {
        super("com.google.android.gms.location.ILocationCallback", 2);
        this.registration = registration;
    }

    public final void replaceHolder(api.ListenerSlot slot) {
        synchronized (registration) {
            api.ListenerSlot currentSlot = registration.slot;
            // The outgoing slot has its listener and token cleared before the new slot is
            // installed; passing the slot that is already current changes nothing.
            if (currentSlot != slot) {
                currentSlot.listener = null;
                currentSlot.token = null;
                registration.slot = slot;
            }
        }
    }

    @Override
    public final void onRemoved() {
        registration.currentSlot().notifyListener(new TaskCallbackHandler(1, this));
    }
}
