package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.f_2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the area map screen: animation, area and distance texts, the calculation
 * layout, and three included layouts wrapped as f_2.
 */
public abstract class AreaMapBindingBase extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView areaText;
    public final LinearLayout calculationLayout;
    public final TextView distanceText;
    public final f_2 editMapIncludeLayout;
    public final f_2 mapActionBarLayout;
    public final f_2 searchLayout;

    public AreaMapBindingBase(View view, LottieAnimationView animationView, TextView areaText, LinearLayout calculationLayout, TextView distanceText, f_2 editMapIncludeLayout, f_2 mapActionBarLayout, f_2 searchLayout) {
        // Passes 0 here. ContentBindingBase and DrawerBindingBase, which hold a nested binding,
        // pass 1.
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
