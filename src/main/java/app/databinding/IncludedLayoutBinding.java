/*
 * Wraps each of three included map layouts behind the same five fields, so every screen reaches
 * its included bar through firstView, secondView and thirdView, whichever layout it uses. Each
 * factory looks up that layout's ids under the given root. The views are typed only as View, so
 * callers cast each one to the widget they expect. Only bindMapActionBar sets titleView; the other
 * two factories leave it null.
 */
package app.databinding;

import android.view.View;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

/**
 * Binding of the three included map layouts: bindEditIcons() the edit icons, bindMapActionBar()
 * the map action bar, bindSearchPanel() the search panel. root is the included root; firstView,
 * secondView, thirdView and titleView are its views in each layout's order.
 */
public final class IncludedLayoutBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View titleView;

    private IncludedLayoutBinding(View root, View firstView, View secondView, View thirdView, View titleView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.titleView = titleView;
    }

    /**
     * Edit icons: firstView clears the map, secondView deletes the selected point, thirdView undoes.
     */
    public static IncludedLayoutBinding bindEditIcons(View rootView) {
        // The left, center and right icons map to the first, second and third views in that order,
        // and an id that is missing gives null.
        return new IncludedLayoutBinding(rootView, rootView.findViewById(R.id.leftActionIcon),
                rootView.findViewById(R.id.centerActionIcon), rootView.findViewById(R.id.rightActionIcon), null);
    }

    /**
     * Map action bar: firstView the back button, secondView the action button, thirdView the action
     * icon, titleView the title.
     */
    public static IncludedLayoutBinding bindMapActionBar(View rootView) {
        return new IncludedLayoutBinding(rootView, rootView.findViewById(R.id.backButton),
                rootView.findViewById(R.id.actionButton), rootView.findViewById(R.id.actionIcon),
                rootView.findViewById(R.id.titleText));
    }

    /**
     * Search panel: firstView clears the field, secondView runs the search, thirdView the search
     * field.
     */
    public static IncludedLayoutBinding bindSearchPanel(View rootView) {
        // Here thirdView is the edit text, not an icon, so code that uses thirdView must know
        // which factory made the binding.
        return new IncludedLayoutBinding(rootView, rootView.findViewById(R.id.leadingIcon),
                rootView.findViewById(R.id.trailingIcon), rootView.findViewById(R.id.searchEditText), null);
    }
}
