/*
 * Base for status callbacks received over binder; its constructor only forwards the descriptor and
 * kind to BinderStub.
 */
package api;

/**
 * Binder side of a status callback, under its interface descriptor.
 */
public abstract class StatusCallbackStubBase extends binder.BinderStub {
    protected StatusCallbackStubBase(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
