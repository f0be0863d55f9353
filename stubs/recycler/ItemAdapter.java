// Adapter: RecyclerView.Adapter as the list code extends it (onCreateViewHolder with the
// RecyclerView parent) and notifies it (observable = the adapter's change notifications).
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /** Where item changes are announced to the attached RecyclerView. */
    public final ItemAdapter observable = this;

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
