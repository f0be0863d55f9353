package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.o_2;

/**
 * Explains why location is needed after repeated refusals. Its settings button opens this app's
 * settings page and its close button only closes it (SettingsOpenListener 0 and 1).
 */
public final class LocationPermissionDialogFragment extends o_2 {
    public static final int DEFAULT_CODE;
    public LocationDialogListener listener;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final Dialog W(Bundle savedInstanceState) {
        View view = P().getLayoutInflater().inflate(
                com.solmebex.fieldsareameasure.speedometer.distance.R.layout.location_permission_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(Q(),
                com.solmebex.fieldsareameasure.speedometer.distance.R.style.CustomAlertDialogStyle)
                .setView(view).create();
        view.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.openSettings)
                .setOnClickListener(new SettingsOpenListener(this, 0));
        view.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.closeDialog)
                .setOnClickListener(new SettingsOpenListener(this, 1));
        return dialog;
    }
}
