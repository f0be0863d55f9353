/*
 * Holds the distance map screen's view references as final fields, set once from the subclass's
 * resolved slots. The included-layout fields may be null when their includes were not found. The
 * super call passes a null binding component and 0 local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DistanceMapBindingBase extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final LinearLayout calculationLayout;
    public final TextView distanceText;
    public final IncludedLayoutBinding editMapIncludeLayout;
    public final IncludedLayoutBinding mapActionBarLayout;
    public final IncludedLayoutBinding searchLayout;

    public DistanceMapBindingBase(View view, LottieAnimationView animationView, LinearLayout calculationLayout, TextView distanceText, IncludedLayoutBinding editMapIncludeLayout, IncludedLayoutBinding mapActionBarLayout, IncludedLayoutBinding searchLayout) {
        // Zero local fields, matching a binding that observes nothing.
        super((Object) null, view, 0);
        this.animationView = animationView;
        this.calculationLayout = calculationLayout;
        this.distanceText = distanceText;
        this.editMapIncludeLayout = editMapIncludeLayout;
        this.mapActionBarLayout = mapActionBarLayout;
        this.searchLayout = searchLayout;
    }
}
