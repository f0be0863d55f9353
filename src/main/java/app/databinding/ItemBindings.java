/*
 * Holds references to one item layout's root and nine child views, including one included layout,
 * each assigned once in the constructor. It does no lookup or checks of its own, so whatever the
 * caller passes, null included, is stored as given.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder for one item's views. Unlike the other bindings here, it does not extend ViewDataBinding.
 */
public final class ItemBindings {
    public final IncludedLayoutBinding actionContainer;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView labelText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView unitText;
    public final TextView valueText;
    public final ConstraintLayout root;

    /**
     * Parameter order differs from field order: root, title, icon, subtitle, value, unit, label,
     * hint, action container, footer. Callers must pass the views in this order.
     */
    public ItemBindings(ConstraintLayout layout, TextView titleText, ImageView iconImage, TextView subtitleText, TextView valueText, TextView unitText, TextView labelText, TextView hintText, IncludedLayoutBinding actionContainer, TextView footerText)
    {
        this.root = layout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.actionContainer = actionContainer;
        this.footerText = footerText;
    }

}
