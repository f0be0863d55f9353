package app.listeners;

import android.os.IBinder;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Preconditions;
import app.databinding.SearchBindingBase;
import app.dialogs.ToastUtils;
import parse.TextParser;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsPoiActivity;

/**
 * kind 0 toggles the search panel, 1 clears and focuses the search field, 2 runs a search, and any
 * other value closes the screen.
 */
public final class PoiClickListener implements View.OnClickListener {
    public final int kind;
    public final FieldsPoiActivity activity;

    public PoiClickListener(FieldsPoiActivity fieldsPoiActivity, int kind) {
        this.kind = kind;
        this.activity = fieldsPoiActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FieldsPoiActivity fieldsPoiActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultFlag = FieldsPoiActivity.defaultFlag;
                Preconditions.checkNotNullParameter("this$0", fieldsPoiActivity);
                SearchBindingBase searchBindingBase = fieldsPoiActivity.binding;
                if (searchBindingBase != null) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. A visible panel is hidden;
                    // otherwise it is shown.
                    if (((ConstraintLayout) searchBindingBase.searchLayout.root).getVisibility() == 0) {
                        SearchBindingBase searchBindingBase2 = fieldsPoiActivity.binding;
                        if (searchBindingBase2 == null) {
                            Preconditions.throwUninitialized("binding");
                            throw null;
                        }
                        ((ConstraintLayout) searchBindingBase2.searchLayout.root).setVisibility(8);
                        // The keyboard is hidden only when the decor view has a window token.
                        // Without one, the panel still closes.
                        IBinder windowToken = fieldsPoiActivity.getWindow().getDecorView().getWindowToken();
                        if (windowToken != null) {
                            InputMethodManager inputMethodManager = fieldsPoiActivity.inputMethodManager;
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
                        SearchBindingBase searchBindingBase3 = fieldsPoiActivity.binding;
                        if (searchBindingBase3 != null) {
                            ((ConstraintLayout) searchBindingBase3.searchLayout.root).setVisibility(0);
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
                int defaultFlag = FieldsPoiActivity.defaultFlag;
                Preconditions.checkNotNullParameter("this$0", fieldsPoiActivity);
                SearchBindingBase searchBindingBase4 = fieldsPoiActivity.binding;
                if (searchBindingBase4 != null) {
                    // The text is cleared in place. A null Editable is skipped, and focus still
                    // moves to the field.
                    Editable text = ((AppCompatEditText) searchBindingBase4.searchLayout.thirdView).getText();
                    if (text != null) {
                        text.clear();
                    }
                    SearchBindingBase searchBindingBase5 = fieldsPoiActivity.binding;
                    if (searchBindingBase5 != null) {
                        View searchEditText = (AppCompatEditText) searchBindingBase5.searchLayout.thirdView;
                        Preconditions.checkNotNullExpressionValue("binding.searchLayout.searchEditText", searchEditText);
                        searchEditText.requestFocus();
                        InputMethodManager inputMethodManager2 = fieldsPoiActivity.inputMethodManager;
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
            case 2: {
                int defaultFlag = FieldsPoiActivity.defaultFlag;
                Preconditions.checkNotNullParameter("this$0", fieldsPoiActivity);
                // A search needs hasAddress. Without it, only the no-internet toast appears and
                // the query is left untouched.
                if (!fieldsPoiActivity.hasAddress) {
                    ToastUtils.showNoInternetError();
                    return;
                }
                SearchBindingBase searchBindingBase6 = fieldsPoiActivity.binding;
                if (searchBindingBase6 != null) {
                    Editable text2 = ((AppCompatEditText) searchBindingBase6.searchLayout.thirdView).getText();
                    String valueOf = String.valueOf(text2 != null ? TextParser.extract(text2) : null);
                    View currentFocus = fieldsPoiActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputMethodManager3 = fieldsPoiActivity.inputMethodManager;
                        if (inputMethodManager3 != null) {
                            // Flag 2 is HIDE_NOT_ALWAYS. The keyboard closes before the empty
                            // check, so it closes even when the info toast follows.
                            inputMethodManager3.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                        } else {
                            Preconditions.throwUninitialized("inputMethodManager");
                            throw null;
                        }
                    }
                    // A non-empty query shows the loading state before SearchPoiTask launches; an
                    // empty one only shows the info toast.
                    if (valueOf.length() > 0) {
                        fieldsPoiActivity.showLoading();
                        Preconditions.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fieldsPoiActivity), null, new SearchPoiTask(fieldsPoiActivity, valueOf, null), 3);
                        return;
                    }
                    ToastUtils.showInfo("Type text to search location");
                    return;
                } else {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
            }
            // Any kind other than 0 to 2 closes the screen.
            default: {
                int defaultFlag = FieldsPoiActivity.defaultFlag;
                Preconditions.checkNotNullParameter("this$0", fieldsPoiActivity);
                fieldsPoiActivity.finish();
                return;
            }

        }
    }
}
