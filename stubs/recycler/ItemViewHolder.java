// Adapter: RecyclerView.ViewHolder under the name the list code extends.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
