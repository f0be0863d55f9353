// Adapter: RecyclerView.LayoutParams with the item decoration insets (decorInsets, the list's own
// Rect for this child) that the child-bounds callback adds to a child's edges.
package recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.LayoutParamsInsets;
import androidx.recyclerview.widget.RecyclerView;

public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public final Rect decorInsets = LayoutParamsInsets.of(this);

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
