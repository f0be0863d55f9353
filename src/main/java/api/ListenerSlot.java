/*
 * Pairs a listener with its token, and notifyListener passes an event to the listener only while
 * that field is non-null.
 */
package api;

/**
 * Holds a registered listener and its token. Once cleared, notifications are dropped.
 */
public final class ListenerSlot {
    public volatile Object listener;
    public volatile ListenerToken token;

    public ListenerSlot(Object listener, ListenerToken token) {
        this.listener = listener;
        this.token = token;
    }

    public void notifyListener(ListenerNotifier notifier) {
        // The field is read once into a local, so a clear from another thread between the check
        // and the call cannot pass null.
        Object current = listener;
        if (current != null) {
            notifier.onLocationResult(current);
        }
    }
}
