/*
 * One instance is made per control, each with the area screen and a kind, and onClick branches on
 * that kind to work on the screen's binding, points, markers and undo stack. The delete and undo
 * branches share one rule: the newest entry on the undo stack is a copy of the points now shown.
 * Only kind 4 uses the ConfirmCallback side, because that branch registers this same object as the
 * dialog's listener.
 */
package listeners;

import android.os.IBinder;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.maps.model.LatLng;
import com.solmebex.fieldsareameasure.speedometer.distance.R;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsAreaActivity;

import java.util.ArrayList;
import java.util.Stack;

import app.databinding.AreaMapBindingBase;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.ToastUtils;
import app.listeners.SearchLocationTask;
import dialogs.ConfirmCallback;
import factory.DialogFactory;

/**
 * The area screen's controls. kind 0 clears and focuses the search field, 1 runs a search, 2
 * closes the screen, 3 toggles the search panel, 4 asks to clear the map (this listener is then
 * the dialog's callback), 5 deletes the selected point, and any other value undoes.
 */
public final class ClickListener implements View.OnClickListener, ConfirmCallback {
    public final FieldsAreaActivity activity;
    public final int kind;

    public ClickListener(FieldsAreaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // These are read once before the switch because several branches need the binding or the
        // keyboard service.
        AreaMapBindingBase binding = activity.binding;
        InputMethodManager inputMethodManager = activity.getInputMethodManager();
        switch (kind) {
            case 0: {
                // The text is cleared in place, then the field takes focus and the keyboard opens.
                View searchEditText = binding.searchLayout.thirdView;
                // The search field's thirdView must be an EditText, or this cast throws.
                Editable text = ((android.widget.EditText) searchEditText).getText();
                if (text != null) {
                    text.clear();
                }
                searchEditText.requestFocus();
                inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 1: {
                // Without a map there is nowhere to move, so only the no-internet toast shows.
                if (!activity.getMapReady()) {
                    ToastUtils.showNoInternetError();
                    return;
                }
                Editable text = ((android.widget.EditText) binding.searchLayout.thirdView).getText();
                // A null or blank text becomes "". For example, "  park " is searched as "park",
                // while "   " leads to the hint toast below.
                String query = text != null ? text.toString().trim() : "";
                // The keyboard is hidden before the empty check, so it closes even when nothing is
                // searched.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (query.isEmpty()) {
                    ToastUtils.showInfo("Type text to search location");
                    return;
                }
                // The loading animation runs until the search task ends.
                activity.getLottieAnimationView().setVisibility(View.VISIBLE);
                activity.getLottieAnimationView().playAnimation();
                // The task runs in the activity's lifecycle scope, so it is cancelled if the
                // screen is destroyed first.
                checks.Preconditions.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null,
                        new SearchLocationTask(activity, query, null), 3);
                return;
            }
            case 2:
                activity.finish();
                return;
            case 3: {
                View searchRoot = binding.searchLayout.root;
                if (searchRoot.getVisibility() == View.VISIBLE) {
                    searchRoot.setVisibility(View.GONE);
                    // Hiding the panel also closes the keyboard through the decor view's token,
                    // which is null while the window is not attached.
                    IBinder windowToken = activity.getWindow().getDecorView().getWindowToken();
                    if (windowToken != null) {
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    }
                } else {
                    searchRoot.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 4: {
                ConfirmDialogFragment dialog = DialogFactory.create(R.layout.clear_map_dialog);
                // Setting this object as the listener sends the dialog's answer back to onConfirm
                // or onCancel on this same listener.
                dialog.listener = this;
                dialog.show(activity.getSupportFragmentManager(), "clear_map_dialog");
                return;
            }
            case 5: {
                int selectedIndex = activity.getSelectedIndex();
                // -1 stands for no selected point.
                if (selectedIndex == -1) {
                    ToastUtils.showInfo("Select any point to delete");
                    return;
                }
                // points and markers share the index, so both lose the same entry.
                activity.getPoints().remove(selectedIndex);
                activity.getMarkers().remove(selectedIndex);
                // The snapshot is taken after the removal and as a copy, so later edits to the
                // point list leave it unchanged.
                activity.getUndoStack().push(new ArrayList<>(activity.getPoints()));
                activity.updateMeasurement();
                return;
            }
            default: {
                Stack<ArrayList<LatLng>> undoStack = activity.getUndoStack();
                // The newest snapshot equals the points on screen, so the first undo drops it
                // before restoring the one below.
                if (!undoStack.isEmpty() && activity.getMeasureCount() == 0) {
                    undoStack.pop();
                    activity.setMeasureCount(activity.getMeasureCount() + 1);
                }
                // With no snapshot left, any points still on screen are reset; with no points
                // there is nothing to undo.
                if (undoStack.isEmpty()) {
                    if (!activity.getPoints().isEmpty()) {
                        activity.resetMeasurement();
                    } else {
                        ToastUtils.showInfo("There is no measurement on map to undo");
                    }
                    return;
                }
                // The popped snapshot becomes the point list and is measured again, as after a
                // delete.
                activity.setPoints(undoStack.pop());
                activity.updateMeasurement();
            }
        }
    }

    /** Yes in the clear-map dialog (kind 4): the map, points and texts are reset. */
    @Override
    public void onConfirm() {
        activity.resetMeasurement();
    }

    /**
     * Declining leaves the map and the undo stack untouched.
     */
    @Override
    public void onCancel() {
    }
}
