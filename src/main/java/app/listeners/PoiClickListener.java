/*
 * Runs the buttons of the POI map screen through one listener, with the action chosen by kind. 0
 * toggles the search panel, 1 empties and focuses the search field, 2 starts a place search, and
 * any other value closes the screen. The three search branches read the activity's binding and
 * input method manager and throw if either is still unset.
 */
package app.listeners;

import android.os.IBinder;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import checks.Preconditions;
import app.databinding.SearchBindingBase;
import app.dialogs.ToastUtils;
import parse.TextParser;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsPoiActivity;

public final class PoiClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; each button gets a listener with its own kind.
     */
    public final int kind;
    public final FieldsPoiActivity activity;

    public PoiClickListener(FieldsPoiActivity fieldsPoiActivity, int kind) {
        this.kind = kind;
        this.activity = fieldsPoiActivity;
    }

    @Override
    public final void onClick(View view) {
        FieldsPoiActivity fieldsPoiActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Preconditions.checkNotNullParameter("this$0", fieldsPoiActivity);
                SearchBindingBase binding = fieldsPoiActivity.binding;
                if (binding != null) {
                    // When the panel is visible, this hides it and then the keyboard. When it is
                    // hidden, this shows it and makes no keyboard call.
                    if (binding.searchLayout.root.getVisibility() == View.VISIBLE) {
                        binding = fieldsPoiActivity.binding;
                        if (binding == null) {
                            Preconditions.throwUninitialized("binding");
                            throw null;
                        }
                        binding.searchLayout.root.setVisibility(View.GONE);
                        // A detached window has a null token; the panel is still hidden, but the
                        // keyboard step is skipped.
                        IBinder windowToken = fieldsPoiActivity.getWindow().getDecorView().getWindowToken();
                        if (windowToken != null) {
                            InputMethodManager inputMethodManager = fieldsPoiActivity.inputMethodManager;
                            if (inputMethodManager != null) {
                                // Flags of 0 ask for the keyboard to be hidden no matter how it
                                // was opened.
                                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                                return;
                            } else {
                                Preconditions.throwUninitialized("inputMethodManager");
                                throw null;
                            }
                        }
                        return;
                    } else {
                        binding = fieldsPoiActivity.binding;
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
                Preconditions.checkNotNullParameter("this$0", fieldsPoiActivity);
                SearchBindingBase binding = fieldsPoiActivity.binding;
                if (binding != null) {
                    // getText can return null, so clearing is guarded; the field is still focused
                    // afterwards in either case.
                    Editable text = ((AppCompatEditText) binding.searchLayout.thirdView).getText();
                    if (text != null) {
                        text.clear();
                    }
                    binding = fieldsPoiActivity.binding;
                    if (binding != null) {
                        View searchEditText = binding.searchLayout.thirdView;
                        Preconditions.checkNotNullExpressionValue("binding.searchLayout.searchEditText", searchEditText);
                        // The field takes focus first so the keyboard opens for it; SHOW_IMPLICIT
                        // is a request the system may decline.
                        searchEditText.requestFocus();
                        InputMethodManager inputMethodManager = fieldsPoiActivity.inputMethodManager;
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
            case 2: {
                Preconditions.checkNotNullParameter("this$0", fieldsPoiActivity);
                // Here the gate is hasAddress: when it is false only a no-internet toast appears,
                // and the field and keyboard are left untouched.
                if (!fieldsPoiActivity.hasAddress) {
                    ToastUtils.showNoInternetError();
                    return;
                }
                SearchBindingBase binding = fieldsPoiActivity.binding;
                if (binding != null) {
                    Editable text = ((AppCompatEditText) binding.searchLayout.thirdView).getText();
                    String query = String.valueOf(text != null ? TextParser.extract(text) : null);
                    View currentFocus = fieldsPoiActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputMethodManager = fieldsPoiActivity.inputMethodManager;
                        if (inputMethodManager != null) {
                            // The keyboard is hidden only when some view has focus;
                            // HIDE_NOT_ALWAYS keeps it open if it was shown with a forced request.
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        } else {
                            Preconditions.throwUninitialized("inputMethodManager");
                            throw null;
                        }
                    }
                    // A query of length 0 gets a hint toast and no search; any other query starts
                    // one.
                    if (query.length() > 0) {
                        // The loading state is shown before SearchPoiTask is launched with the
                        // activity and query in the activity's lifecycle scope, so it is visible
                        // for the whole search.
                        fieldsPoiActivity.showLoading();
                        Preconditions.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fieldsPoiActivity), null, new SearchPoiTask(fieldsPoiActivity, query, null), 3);
                        return;
                    }
                    ToastUtils.showInfo("Type text to search location");
                    return;
                } else {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
            }
            default: {
                Preconditions.checkNotNullParameter("this$0", fieldsPoiActivity);
                // Closes the POI screen directly, with no confirm dialog.
                fieldsPoiActivity.finish();
                return;
            }

        }
    }
}
