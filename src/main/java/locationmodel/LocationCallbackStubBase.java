/*
 * Adds nothing to BinderStub but the onRemoved hook; the descriptor and kind go to the superclass
 * unchanged.
 */
package locationmodel;

/**
 * Binder side of a location callback; onRemoved tells it that the service removed the
 * registration.
 */
public abstract class LocationCallbackStubBase extends binder.BinderStub {
    protected LocationCallbackStubBase(String descriptor, int kind) {
        super(descriptor, kind);
    }

    public abstract void onRemoved();
}
