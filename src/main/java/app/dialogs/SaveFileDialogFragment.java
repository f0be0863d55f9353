/*
 * Asks for a file name and writes a measured polygon as CSV into an AreaDistanceMeasurement folder
 * under the app's external files directory. setMeasurement must run before saveToCsv, because
 * saveToCsv reads the four measurement fields it sets. The save button's handler gets the name
 * field and this fragment, while the cancel handler gets the built AlertDialog itself. saveToCsv
 * closes the dialog both after a write error and after a successful save, each with a toast.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveFileDialogFragment extends DialogFragment {
    public static final int DEFAULT_CODE;

    /**
     * All four fields stay null until setMeasurement runs. saveToCsv then throws an
     * uninitialized-property exception naming the first field still null.
     */
    public ArrayList<LatLng> polygonPoints;
    public String measureType;
    public String distance;
    public String area;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onStart() {
        // The superclass lifecycle callback runs first; it shows the dialog.
        super.onStart();
        // The width is 80% of the screen width, so 1080 px gives 864 px. The height wraps the
        // content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater()
                .inflate(com.solmebex.fieldsareameasure.speedometer.distance.R.layout.save_file_dialog_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext(),
                com.solmebex.fieldsareameasure.speedometer.distance.R.style.CustomAlertDialogStyle)
                .setView(view).create();
        // The layout must provide fileName, saveBtn and cancelSaving views. A missing button makes
        // setOnClickListener throw.
        EditText editFile = view.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.fileName);
        Button saveBtn = view.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.saveBtn);
        Button cancelBtn = view.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.cancelSaving);
        saveBtn.setOnClickListener(new SnackbarActionOrSaveClickListener(editFile, 1, this));
        cancelBtn.setOnClickListener(new CancelOrRestartClickListener(8, dialog));
        Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
        return dialog;
    }

    /**
     * polygonPoints and distance must be non-null. A null measureType is stored as null and makes
     * saveToCsv throw later. A null area is stored as the text "null", so it never blocks saving.
     */
    public final void setMeasurement(
            ArrayList polygonPoints, String measureType, String distance, String area) {
        Intrinsics.checkNotNullParameter(polygonPoints, "polygonPoints");
        Intrinsics.checkNotNullParameter(distance, "distance");
        this.polygonPoints = polygonPoints;
        this.measureType = measureType;
        this.distance = distance;
        this.area = area != null ? area : "null";
    }


    public void saveToCsv(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        List<LatLng> polygonPoints = this.polygonPoints;
        if (polygonPoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("polygonPoints");
            throw null;
        }

        String measure = this.measureType;
        if (measure == null) {
            Intrinsics.throwUninitializedPropertyAccessException("measureType");
            throw null;
        }
        String distanceText = this.distance;
        if (distanceText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("distance");
            throw null;
        }
        String areaText = this.area;
        if (areaText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("area");
            throw null;
        }
        // getExternalFilesDir(null) can return null. In that case File(null, name) is treated as a
        // path relative to the working directory.
        File externalStorageDir = context.getExternalFilesDir(null);
        File csvDirectory = new File(externalStorageDir, "AreaDistanceMeasurement");

        // The mkdirs result is not checked. If the folder cannot be created, the FileWriter below
        // throws and the catch block reports it.
        if (!csvDirectory.exists()) {
            csvDirectory.mkdirs();
        }

        // The name is used as typed plus ".csv", so "field1" becomes field1.csv. FileWriter
        // replaces any existing file of that name.
        File csvFile = new File(csvDirectory, fileName.concat(".csv"));

        try (FileWriter fileWriter = new FileWriter(csvFile)) {
            // The header row puts the measurement values after the two column names. For example,
            // measure "Area", distance "120 m" and area "900" give "Latitude,Longitude,Area,120
            // m,900".
            String header = "Latitude,Longitude," + measure + "," + distanceText + "," + areaText + "\n";
            fileWriter.append(header);
            // Writes one line per point in list order, latitude then longitude, using Java's
            // default double text, e.g. 31.5,74.3. An empty list leaves only the header.
            for (LatLng latLng : polygonPoints) {
                StringBuilder coordinatebuilder = new StringBuilder();
                coordinatebuilder.append(latLng.latitude).append(",");
                coordinatebuilder.append(latLng.longitude).append("\n");
                fileWriter.append(coordinatebuilder.toString());
            }
        } catch (Exception e) {
            // Any failure ends here, whether opening, writing or closing the file: the stack trace
            // is printed, an error toast is shown and the dialog is closed. The success toast is
            // skipped.
            e.printStackTrace();
            ToastUtils.showError("Error while file saving");
            Dialog errorDialog = getDialog();
            if (errorDialog != null) {
                errorDialog.dismiss();
            }
            return;
        }

        // ToastUtils.applicationContext must have been set before this point. Otherwise this
        // throws after the file has already been written.
        Context appContext = ToastUtils.applicationContext;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        ToastUtils.showToast(appContext, "File saved successfully",
                com.solmebex.fieldsareameasure.speedometer.distance.R.drawable.success_icon,
                com.solmebex.fieldsareameasure.speedometer.distance.R.color.success_toast_color,
                com.solmebex.fieldsareameasure.speedometer.distance.R.color.success_text_color);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = getDialog();
            if (dialog2 == null) {
                return;
            }
            dialog2.dismiss();
        }
    }
}
