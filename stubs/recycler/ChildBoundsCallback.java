// Adapter: RecyclerView's view-bounds callback (a layout manager's child edges) as the code
// implements it.
package recycler;

import android.view.View;

/**
 * Has only the two child-edge methods; RecyclerView's ViewBoundsCheck.Callback also asks for a
 * child by index and for the parent's edges.
 */
public interface ChildBoundsCallback {
    int getStartEdge(View view);

    int getEndEdge(View view);
}
