/*
 * Neither method takes or returns anything, so any state they act on must be held by the
 * implementation.
 */
package dialogs;

/**
 * What a confirmation dialog's two buttons do: onConfirm for yes, onCancel for no.
 */
public interface ConfirmCallback {
    void onConfirm();

    void onCancel();
}
