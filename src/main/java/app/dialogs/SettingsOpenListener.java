/*
 * Handles clicks on the two buttons of LocationPermissionDialogFragment. Index 0 closes the
 * permission dialog and opens the system app-details screen; other indexes only close it. Both
 * paths reach the dialog through the fragment's listener, cast to FieldsMainActivity, and its
 * getPermissionDialog(). A null listener makes either path return without closing anything.
 */
package app.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsMainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * index 0 opens this app's settings page; any other index only calls dismiss(). The listener must be a
 * FieldsMainActivity whose locationDialog is set, or this throws.
 */
public final class SettingsOpenListener implements View.OnClickListener {
    public final int index;
    public final LocationPermissionDialogFragment owner;

    public SettingsOpenListener(LocationPermissionDialogFragment locationPermissionDialogFragment, int index) {
        this.index = index;
        this.owner = locationPermissionDialogFragment;
    }

    @Override
    public void onClick(View view) {

        LocationPermissionDialogFragment locationPermissionDialogFragment = this.owner;

        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(locationPermissionDialogFragment, "this$0");
                // The listener is read on each click, so it must be set before the button is
                // pressed for anything to happen.
                LocationDialogListener locationDialogListener = locationPermissionDialogFragment.listener;
                if (locationDialogListener != null) {
                    FieldsMainActivity activity = (FieldsMainActivity) locationDialogListener;
                    // The dialog closed is whatever the activity returns, found through the
                    // activity rather than through this.owner.
                    androidx.fragment.app.DialogFragment locationDialog = activity.getPermissionDialog();

                    if (locationDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationDialog");
                        throw null;

                    } else {
                        // dismiss() runs before the settings screen starts.
                        locationDialog.dismiss();
                        // The intent opens the platform's application-details settings screen. The
                        // package: Uri built from getPackageName() picks this app's page.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri packageUri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(packageUri);
                        activity.startActivity(intent);
                        return;
                    }
                } else {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(locationPermissionDialogFragment, "this$0");
                LocationDialogListener locationDialogListener2 = locationPermissionDialogFragment.listener;
                if (locationDialogListener2 != null) {

                    FieldsMainActivity mainActivity = (FieldsMainActivity) locationDialogListener2;

                    // Same lookup as the settings path, but this path only closes the dialog.
                    androidx.fragment.app.DialogFragment dialog = mainActivity.getPermissionDialog();
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationDialog");
                        throw null;

                    } else {
                        dialog.dismiss();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
