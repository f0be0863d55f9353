/*
 * Holds the records screen's action bar include, empty-state image and list as final fields, set
 * once at construction. The include may be null. The super call declares zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordsBindingBase extends ViewDataBinding
{
    public final IncludedLayoutBinding mapActionBarLayout;
    public final ImageView emptyImage;
    public final RecyclerView recordsList;

    public RecordsBindingBase(View view, IncludedLayoutBinding mapActionBarLayout, ImageView emptyImage, RecyclerView recordsList)
    {
        // Zero local fields, matching a binding that observes nothing.
        super((Object) null, view, 0);
        this.mapActionBarLayout = mapActionBarLayout;
        this.emptyImage = emptyImage;
        this.recordsList = recordsList;

    }

}
