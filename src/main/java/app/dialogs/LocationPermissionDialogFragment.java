/*
 * Shows the location explanation as a dialog with no title. The style is set in onCreate because
 * setStyle must run before the dialog is created. onCreateView inflates the content and gives both
 * buttons a SettingsOpenListener bound to this fragment, telling the two apart by kind 0 and kind
 * 1.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Explains why location is needed after repeated refusals. Its settings button opens this app's
 * settings page and its close button only closes it (SettingsOpenListener 0 and 1). Its content
 * is the fragment's own view, so the fragment counts as visible while it shows.
 */
public final class LocationPermissionDialogFragment extends DialogFragment {
    public static final int DEFAULT_CODE;
    public LocationDialogListener listener;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.solmebex.fieldsareameasure.speedometer.distance.R.style.CustomAlertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                com.solmebex.fieldsareameasure.speedometer.distance.R.layout.location_permission_dialog, container, false);
        view.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.openSettings)
                .setOnClickListener(new SettingsOpenListener(this, 0));
        view.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.closeDialog)
                .setOnClickListener(new SettingsOpenListener(this, 1));
        return view;
    }
}
