// Adapter: RecyclerView.LayoutManager under the name the child-bounds callback casts its owner to.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemLayoutManager extends RecyclerView.LayoutManager {
}
