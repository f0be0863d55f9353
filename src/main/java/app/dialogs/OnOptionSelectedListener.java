/*
 * Receives the checked view id from a TypeDialogFragment radio group.
 */
package app.dialogs;

public interface OnOptionSelectedListener {
    void onSelected(int selectedId);
}
