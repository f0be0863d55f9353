// Snackbar stand-in: Material's bottom bar under the short names the update prompt uses (i view, k
// duration, B has an action, A accessibility, t queue callback, C button styles); o_2 queues it.
package u5;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class m_2 extends BaseTransientBottomBar<m_2> {
    public static final int[] C = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle
    };

    public final ViewGroup i;
    public int k;
    public boolean B;
    public final AccessibilityManager A;
    public final g_2 t;

    public m_2(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.i = this.view;
        this.A = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.t = new g_2() {
            @Override
            public void show() {
                // The queue keeps the time; Material only shows and hides.
                setDuration(LENGTH_INDEFINITE);
                m_2.this.show();
            }

            @Override
            public void dismiss(int event) {
                dispatchDismiss(event);
            }
        };
        addCallback(new BaseCallback<m_2>() {
            @Override
            public void onShown(m_2 bar) {
                o_2.b().onShown(t);
            }

            @Override
            public void onDismissed(m_2 bar, int event) {
                o_2.b().onDismissed(t);
            }
        });
    }
}
