/*
 * Confirms deleting one saved file shown in the saved-files list. On confirm it deletes the file
 * from storage and shows a toast for the outcome. On success it also removes the entry at position
 * from the activity's savedFiles list and tells the adapter, and a list that ends up empty
 * switches the activity to its empty state. Both buttons dismiss the dialog at the end.
 */
package app.listeners;

import android.content.Context;

import com.solmebex.fieldsareameasure.speedometer.distance.R;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsFileSavedActivity;

import java.io.File;

import checks.Preconditions;
import dialogs.ConfirmCallback;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.ToastUtils;
import recycler.ItemAdapter;

public final class FileDeleteCallback implements ConfirmCallback {
    public final FieldsFileSavedActivity activity;
    public final File file;
    /**
     * Index of the file in savedFiles and in the adapter; -1 deletes the file on disk but leaves
     * the list and adapter unchanged.
     */
    public final int position;
    public final ConfirmDialogFragment dialog;

    public FileDeleteCallback(FieldsFileSavedActivity fieldsFileSavedActivity, File file,
                              int position, ConfirmDialogFragment confirmDialogFragment) {
        this.activity = fieldsFileSavedActivity;
        this.file = file;
        this.position = position;
        this.dialog = confirmDialogFragment;
    }

    @Override
    public final void onConfirm() {
        FieldsFileSavedActivity fieldsFileSavedActivity = this.activity;
        fieldsFileSavedActivity.getClass();
        File file = this.file;
        Preconditions.checkNotNullParameter("fileName", file);
        // A missing file shows two error toasts and a failed delete shows one; neither case
        // touches the list.
        if (file.exists()) {
            if (file.delete()) {
                // If applicationContext is unset, the throw happens after the file is already
                // gone, so the list, adapter and dialog are left as they were.
                Context context = ToastUtils.applicationContext;
                if (context == null) {
                    Preconditions.throwUninitialized("applicationContext");
                    throw null;
                }
                ToastUtils.showToast(context, "File deleted successfully", R.drawable.success_icon, R.color.success_toast_color, R.color.success_text_color);
                int position = this.position;
                if (position != -1) {
                    // The entry is removed from the list before the adapter is notified, so the
                    // adapter already sees the smaller list.
                    fieldsFileSavedActivity.savedFiles.remove(position);
                    ItemAdapter adapter = fieldsFileSavedActivity.adapter;
                    if (adapter == null) {
                        Preconditions.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter.observable.notifyItemRemoved(position);
                    adapter = fieldsFileSavedActivity.adapter;
                    if (adapter == null) {
                        Preconditions.throwUninitialized("adapter");
                        throw null;
                    }
                    // Worked case: deleting index 2 from 5 files leaves 4, so rows are reported
                    // changed from index 2 with a count of 4.
                    int size = fieldsFileSavedActivity.savedFiles.size();
                    adapter.observable.notifyItemRangeChanged(position, size);
                    if (fieldsFileSavedActivity.savedFiles.isEmpty()) {
                        fieldsFileSavedActivity.showEmptyState();
                    }
                }
            } else {
                ToastUtils.showError("File deleting operation failed");
            }
        } else {
            ToastUtils.showError("File does not exist");
            ToastUtils.showError("File deleting operation failed");
        }
        // Reached on every path that does not throw, including both failure toasts.
        this.dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }
}
