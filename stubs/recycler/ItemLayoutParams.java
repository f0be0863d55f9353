// Adapter: RecyclerView.LayoutParams with the item decoration insets (decorInsets) that the
// child-bounds callback adds to a child's edges.
package recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
