// Adapter: hands over the item decoration insets that RecyclerView keeps package-private in a
// child's LayoutParams (mDecorInsets, filled by the list when it measures the child).
package androidx.recyclerview.widget;

import android.graphics.Rect;

public final class LayoutParamsInsets {
    private LayoutParamsInsets() {
    }

    public static Rect of(RecyclerView.LayoutParams params) {
        return params.mDecorInsets;
    }
}
