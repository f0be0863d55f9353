package app.listeners;

import android.os.IBinder;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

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

/**
 * One listener class for several controls. kind 0 toggles the search panel, 1 closes the screen, 2
 * clears and focuses the search field, 3 runs a search, 4 asks to clear the map, 5 deletes the
 * selected point, and any other value undoes.
 */
public final class DistanceClickListener implements View.OnClickListener {
    public final int kind;
    public final FieldsDistanceActivity activity;

    public DistanceClickListener(FieldsDistanceActivity fieldsDistanceActivity, int kind) {
        this.kind = kind;
        this.activity = fieldsDistanceActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FieldsDistanceActivity fieldsDistanceActivity = this.activity;
        switch (i) {
            case 0: {
                int noValue = FieldsDistanceActivity.NO_VALUE;
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                DistanceMapBindingBase distanceMapBindingBase = fieldsDistanceActivity.binding;
                if (distanceMapBindingBase != null) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. A visible panel is hidden;
                    // otherwise it is shown.
                    if (((ConstraintLayout) distanceMapBindingBase.searchLayout.root).getVisibility() == 0) {
                        DistanceMapBindingBase distanceMapBindingBase2 = fieldsDistanceActivity.binding;
                        if (distanceMapBindingBase2 == null) {
                            Preconditions.throwUninitialized("binding");
                            throw null;
                        }
                        ((ConstraintLayout) distanceMapBindingBase2.searchLayout.root).setVisibility(8);
                        // The keyboard is hidden only when the decor view has a window token.
                        // Without one, the panel still closes.
                        IBinder windowToken = fieldsDistanceActivity.getWindow().getDecorView().getWindowToken();
                        if (windowToken != null) {
                            InputMethodManager inputMethodManager = fieldsDistanceActivity.inputMethodManager;
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                                return;
                            } else {
                                Preconditions.throwUninitialized("inputMethodManager");
                                throw null;
                            }
                        }
                        return;
                    } else {
                        DistanceMapBindingBase distanceMapBindingBase3 = fieldsDistanceActivity.binding;
                        if (distanceMapBindingBase3 != null) {
                            ((ConstraintLayout) distanceMapBindingBase3.searchLayout.root).setVisibility(0);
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
                int noValue = FieldsDistanceActivity.NO_VALUE;
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                fieldsDistanceActivity.finish();
                return;
            }
            case 2: {
                int noValue = FieldsDistanceActivity.NO_VALUE;
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                DistanceMapBindingBase distanceMapBindingBase4 = fieldsDistanceActivity.binding;
                if (distanceMapBindingBase4 != null) {
                    // The text is cleared in place. A null Editable is skipped, and focus still
                    // moves to the field.
                    Editable text = ((AppCompatEditText) distanceMapBindingBase4.searchLayout.thirdView).getText();
                    if (text != null) {
                        text.clear();
                    }
                    DistanceMapBindingBase distanceMapBindingBase5 = fieldsDistanceActivity.binding;
                    if (distanceMapBindingBase5 != null) {
                        View searchEditText = (AppCompatEditText) distanceMapBindingBase5.searchLayout.thirdView;
                        Preconditions.checkNotNullExpressionValue("binding.searchLayout.searchEditText", searchEditText);
                        searchEditText.requestFocus();
                        InputMethodManager inputMethodManager2 = fieldsDistanceActivity.inputMethodManager;
                        if (inputMethodManager2 != null) {
                            // Flag 1 is SHOW_IMPLICIT. inputMethodManager must already be set, or
                            // this throws after the text was cleared.
                            inputMethodManager2.showSoftInput(searchEditText, 1);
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
                int noValue = FieldsDistanceActivity.NO_VALUE;
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                // A search needs mapReady. Without it, only the no-internet toast appears and the
                // query is left untouched.
                if (!fieldsDistanceActivity.mapReady) {
                    ToastUtils.showNoInternetError();
                    return;
                }
                DistanceMapBindingBase distanceMapBindingBase6 = fieldsDistanceActivity.binding;
                if (distanceMapBindingBase6 != null) {
                    Editable text2 = ((AppCompatEditText) distanceMapBindingBase6.searchLayout.thirdView).getText();
                    String valueOf = String.valueOf(text2 != null ? TextParser.extract(text2) : null);
                    View currentFocus = fieldsDistanceActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputMethodManager3 = fieldsDistanceActivity.inputMethodManager;
                        if (inputMethodManager3 != null) {
                            // Flag 2 is HIDE_NOT_ALWAYS. The keyboard closes before the empty
                            // check, so it closes even when the info toast follows.
                            inputMethodManager3.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                        } else {
                            Preconditions.throwUninitialized("inputMethodManager");
                            throw null;
                        }
                    }
                    // A non-empty query starts the loading animation before the search task
                    // launches, so the animation shows while the task runs.
                    if (valueOf.length() > 0) {
                        fieldsDistanceActivity.getLottieAnimationView().setVisibility(0);
                        fieldsDistanceActivity.getLottieAnimationView().setAnimation("loadingAnimation.json");
                        fieldsDistanceActivity.getLottieAnimationView().playAnimation();
                        Preconditions.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fieldsDistanceActivity), null, new SearchLocationTask(fieldsDistanceActivity, valueOf, null), 3);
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
                int noValue = FieldsDistanceActivity.NO_VALUE;
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                int defaultCode = ConfirmDialogFragment.DEFAULT_CODE;
                // The listener is set before show, so confirming reaches a kind 0 callback, which
                // resets the measurement.
                ConfirmDialogFragment dialogFragment = DialogFactory.create(R.layout.clear_map_dialog);
                dialogFragment.listener = new ClearMapDialogCallback(fieldsDistanceActivity, dialogFragment);
                dialogFragment.show(fieldsDistanceActivity.getSupportFragmentManager(), "clear_map_dialog");
                return;
            }
            case 5: {
                int noValue = FieldsDistanceActivity.NO_VALUE;
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                int selectedIndex = fieldsDistanceActivity.selectedIndex;
                // -1 means no point is selected.
                if (selectedIndex != -1) {
                    fieldsDistanceActivity.points.remove(selectedIndex);
                    // markers is indexed by the same selectedIndex, so points and markers must
                    // stay the same length and order.
                    fieldsDistanceActivity.markers.remove(fieldsDistanceActivity.selectedIndex);
                    Stack stack = fieldsDistanceActivity.pointHistory;
                    ArrayList arrayList = fieldsDistanceActivity.points;
                    // A copy is pushed after removal, so later changes to points do not alter the
                    // snapshot.
                    stack.push(new ArrayList(arrayList));
                    fieldsDistanceActivity.refreshMeasurement();
                    return;
                }
                ToastUtils.showInfo("Select any point to delete");
                return;
            }
            default: {
                int noValue = FieldsDistanceActivity.NO_VALUE;
                Preconditions.checkNotNullParameter("this$0", fieldsDistanceActivity);
                // undoHistory holds snapshots of points, with the newest on top.
                Stack stack2 = fieldsDistanceActivity.pointHistory;
                // The first undo discards the newest snapshot before restoring.
                if (stack2.size() > 0 && fieldsDistanceActivity.segmentCount == 0) {
                    stack2.pop();
                    // segmentCount becomes non-zero, so the extra pop happens only while it is 0.
                    // Example: with stack [A, B], B is dropped and points become A.
                    fieldsDistanceActivity.segmentCount++;
                }
                // With no snapshots left, any remaining points are cleared by resetMeasurement.
                // With no points either, the toast says there is nothing to undo.
                if (stack2.isEmpty() || stack2.size() < 1) {
                    if (!fieldsDistanceActivity.points.isEmpty() && stack2.size() == 0) {
                        fieldsDistanceActivity.resetMeasurement();
                        return;
                    } else {
                        ToastUtils.showInfo("There is no measurement on map to undo");
                        return;
                    }
                }
                Object popPoint = stack2.pop();
                Preconditions.checkNotNullExpressionValue("undoHistory.pop()", popPoint);
                // The popped snapshot replaces points by reference; it is no longer held by the
                // stack.
                fieldsDistanceActivity.points = (ArrayList) popPoint;
                fieldsDistanceActivity.refreshMeasurement();
                return;
            }

        }
    }
}
