/*
 * Runs every button on the distance-measuring map screen through one listener, with the action
 * chosen by kind. 0 toggles the search panel, 1 closes the screen, 2 clears and focuses the search
 * field, and 3 starts a location search. 4 asks before clearing the map, 5 deletes the selected
 * point, and any other value undoes. Delete and undo share the activity's points list and its
 * pointHistory stack of list snapshots, and both end by calling refreshMeasurement. The three
 * search branches throw if the binding or the input method manager has not been set.
 */
package app.listeners;

import android.os.IBinder;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import checks.Preconditions;
import app.databinding.DistanceMapBindingBase;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.ToastUtils;
import factory.DialogFactory;
import parse.TextParser;

import com.solmebex.fieldsareameasure.speedometer.distance.R;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsDistanceActivity;

import java.util.ArrayList;
import java.util.Stack;

public final class DistanceClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; each button gets its own listener with its own kind.
     */
    public final int kind;
    public final FieldsDistanceActivity activity;

    public DistanceClickListener(FieldsDistanceActivity fieldsDistanceActivity, int kind) {
        this.kind = kind;
        this.activity = fieldsDistanceActivity;
    }

    @Override
    public final void onClick(View view) {
        FieldsDistanceActivity fieldsDistanceActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                DistanceMapBindingBase binding = fieldsDistanceActivity.binding;
                if (binding != null) {
                    // If the search panel is showing, this hides it and drops the keyboard.
                    // Otherwise it only shows the panel and leaves the keyboard alone.
                    if (binding.searchLayout.root.getVisibility() == View.VISIBLE) {
                        binding = fieldsDistanceActivity.binding;
                        if (binding == null) {
                            Preconditions.throwUninitialized("binding");
                            throw null;
                        }
                        binding.searchLayout.root.setVisibility(View.GONE);
                        // The decor view's token is null when the window is not attached; the
                        // panel is then hidden with no keyboard call.
                        IBinder windowToken = fieldsDistanceActivity.getWindow().getDecorView().getWindowToken();
                        if (windowToken != null) {
                            InputMethodManager inputMethodManager = fieldsDistanceActivity.inputMethodManager;
                            if (inputMethodManager != null) {
                                // A flags value of 0 asks to hide the keyboard however it was
                                // shown.
                                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                                return;
                            } else {
                                Preconditions.throwUninitialized("inputMethodManager");
                                throw null;
                            }
                        }
                        return;
                    } else {
                        binding = fieldsDistanceActivity.binding;
                        if (binding != null) {
                            binding.searchLayout.root.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Preconditions.throwUninitialized("binding");
                            throw null;
                        }
                    }
                } else {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
            }
            case 1: {
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                fieldsDistanceActivity.finish();
                return;
            }
            case 2: {
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                DistanceMapBindingBase binding = fieldsDistanceActivity.binding;
                if (binding != null) {
                    // The search field is the search layout's thirdView, cast to
                    // AppCompatEditText; getText can return null, so the clear is guarded.
                    Editable text = ((AppCompatEditText) binding.searchLayout.thirdView).getText();
                    if (text != null) {
                        text.clear();
                    }
                    binding = fieldsDistanceActivity.binding;
                    if (binding != null) {
                        View searchEditText = binding.searchLayout.thirdView;
                        Preconditions.checkNotNullExpressionValue("binding.searchLayout.searchEditText", searchEditText);
                        // Focus is requested before asking for the keyboard so it attaches to the
                        // search field; SHOW_IMPLICIT is a soft request the system may decline.
                        searchEditText.requestFocus();
                        InputMethodManager inputMethodManager = fieldsDistanceActivity.inputMethodManager;
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                            return;
                        } else {
                            Preconditions.throwUninitialized("inputMethodManager");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
            }
            case 3: {
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                // Without mapReady the search stops at a no-internet toast; the field is not read
                // and the keyboard is left as it is.
                if (!fieldsDistanceActivity.mapReady) {
                    ToastUtils.showNoInternetError();
                    return;
                }
                DistanceMapBindingBase binding = fieldsDistanceActivity.binding;
                if (binding != null) {
                    Editable text = ((AppCompatEditText) binding.searchLayout.thirdView).getText();
                    String query = String.valueOf(text != null ? TextParser.extract(text) : null);
                    View currentFocus = fieldsDistanceActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputMethodManager = fieldsDistanceActivity.inputMethodManager;
                        if (inputMethodManager != null) {
                            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with a forced
                            // request; it runs only when some view has focus.
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        } else {
                            Preconditions.throwUninitialized("inputMethodManager");
                            throw null;
                        }
                    }
                    // Only a non-empty query starts a search; for an empty field, length 0, a hint
                    // toast is shown instead.
                    if (query.length() > 0) {
                        // The loading animation is shown and started before the launch, so it is
                        // already running while SearchLocationTask works with the activity and
                        // query in the activity's lifecycle scope.
                        fieldsDistanceActivity.getLottieAnimationView().setVisibility(View.VISIBLE);
                        fieldsDistanceActivity.getLottieAnimationView().setAnimation("loadingAnimation.json");
                        fieldsDistanceActivity.getLottieAnimationView().playAnimation();
                        Preconditions.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fieldsDistanceActivity), null, new SearchLocationTask(fieldsDistanceActivity, query, null), 3);
                        return;
                    }
                    ToastUtils.showInfo("Type text to search location");
                    return;
                } else {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
            }
            case 4: {
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                // Kind 0 of ClearMapDialogCallback comes from its activity-first constructor, so
                // confirming this dialog resets the measurement rather than closing the screen.
                ConfirmDialogFragment dialogFragment = DialogFactory.create(R.layout.clear_map_dialog);
                dialogFragment.listener = new ClearMapDialogCallback(fieldsDistanceActivity, dialogFragment);
                dialogFragment.show(fieldsDistanceActivity.getSupportFragmentManager(), "clear_map_dialog");
                return;
            }
            case 5: {
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                int selectedIndex = fieldsDistanceActivity.selectedIndex;
                // -1 means no point is selected. Otherwise the same index is removed from points
                // and from markers, which keeps the two lists in step.
                if (selectedIndex != -1) {
                    fieldsDistanceActivity.points.remove(selectedIndex);
                    fieldsDistanceActivity.markers.remove(fieldsDistanceActivity.selectedIndex);
                    // A copy of the list after the deletion is pushed, so later changes to points
                    // do not change this snapshot.
                    fieldsDistanceActivity.pointHistory.push(new ArrayList(fieldsDistanceActivity.points));
                    fieldsDistanceActivity.refreshMeasurement();
                    return;
                }
                ToastUtils.showInfo("Select any point to delete");
                return;
            }
            default: {
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                // Worked case: with history [A, B, C] and segmentCount 0, the first undo drops C,
                // then pops B and makes it the points list. The next undo pops A. After that the
                // stack is empty, so a non-empty map is reset.
                Stack undoHistory = fieldsDistanceActivity.pointHistory;
                // The first undo discards the newest snapshot before restoring.
                if (undoHistory.size() > 0 && fieldsDistanceActivity.segmentCount == 0) {
                    undoHistory.pop();
                    fieldsDistanceActivity.segmentCount++;
                }
                if (undoHistory.isEmpty() || undoHistory.size() < 1) {
                    // With no snapshot left, a map that still has points is cleared via
                    // resetMeasurement; with no points either, a toast says there is nothing to
                    // undo.
                    if (!fieldsDistanceActivity.points.isEmpty() && undoHistory.size() == 0) {
                        fieldsDistanceActivity.resetMeasurement();
                        return;
                    } else {
                        ToastUtils.showInfo("There is no measurement on map to undo");
                        return;
                    }
                }
                Object popPoint = undoHistory.pop();
                Preconditions.checkNotNullExpressionValue("undoHistory.pop()", popPoint);
                // The popped list itself becomes points, so the stack no longer holds it and edits
                // to points cannot reach older snapshots.
                fieldsDistanceActivity.points = (ArrayList) popPoint;
                fieldsDistanceActivity.refreshMeasurement();
                return;
            }

        }
    }
}
