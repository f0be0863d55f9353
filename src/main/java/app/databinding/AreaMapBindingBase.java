/*
 * Holds the area map screen's view references as final fields, each set once by the subclass
 * constructor from its resolved slots. The super call passes a null binding component and a local
 * field count of 0, which matches a layout that observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the area map screen: animation, area and distance texts, the calculation
 * layout, and three included layouts wrapped as IncludedLayoutBinding.
 */
public abstract class AreaMapBindingBase extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView areaText;
    public final LinearLayout calculationLayout;
    public final TextView distanceText;
    /**
     * Null when the included layout's slot was empty, as are the other two included-layout fields.
     */
    public final IncludedLayoutBinding editMapIncludeLayout;
    public final IncludedLayoutBinding mapActionBarLayout;
    public final IncludedLayoutBinding searchLayout;

    public AreaMapBindingBase(View view, LottieAnimationView animationView, TextView areaText, LinearLayout calculationLayout, TextView distanceText, IncludedLayoutBinding editMapIncludeLayout, IncludedLayoutBinding mapActionBarLayout, IncludedLayoutBinding searchLayout) {
        // Zero local fields, so the base class keeps no observable field listeners for this
        // binding.
        super((Object) null, view, 0);
        this.animationView = animationView;
        this.areaText = areaText;
        this.calculationLayout = calculationLayout;
        this.distanceText = distanceText;
        this.editMapIncludeLayout = editMapIncludeLayout;
        this.mapActionBarLayout = mapActionBarLayout;
        this.searchLayout = searchLayout;
    }
}
