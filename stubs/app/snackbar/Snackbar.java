// Snackbar stand-in: Material's bottom bar with the fields the update prompt uses (barView, duration,
// hasAction, accessibilityManager, managerCallback, SNACKBAR_CONTENT_STYLE_ATTRS); SnackbarManager
// queues it.
package app.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Has no make() factory or text and action setters, unlike Material's Snackbar, so callers use
 * this constructor.
 */
public final class Snackbar extends BaseTransientBottomBar<Snackbar> {
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle
    };

    public final ViewGroup barView;
    public int duration;
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarManagerCallback managerCallback;

    public Snackbar(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.barView = this.view;
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.managerCallback = new SnackbarManagerCallback() {
            @Override
            public void show() {
                // The queue keeps the time; Material only shows and hides.
                setDuration(LENGTH_INDEFINITE);
                Snackbar.this.show();
            }

            @Override
            public void dismiss(int event) {
                dispatchDismiss(event);
            }
        };
        addCallback(new BaseCallback<Snackbar>() {
            @Override
            public void onShown(Snackbar bar) {
                SnackbarManager.getInstance().onShown(managerCallback);
            }

            @Override
            public void onDismissed(Snackbar bar, int event) {
                SnackbarManager.getInstance().onDismissed(managerCallback);
            }
        });
    }
}
