// Adapter: androidx.viewbinding.ViewBindings.findChildViewById under the name the code calls.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with the id inside one of root's children (root itself is not checked), or null. */
    public static View findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
