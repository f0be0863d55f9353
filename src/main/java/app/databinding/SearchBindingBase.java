package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.f_2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the search screen: address, latitude and longitude texts, an animation, and the
 * action bar and search includes.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final TextView addressText;
    public final LottieAnimationView animationView;
    public final TextView latText;
    public final TextView lngText;
    public final f_2 mapActionBarLayout;
    public final f_2 searchLayout;

    public SearchBindingBase(View view, TextView addressText, LottieAnimationView animationView, TextView latText, TextView lngText, f_2 mapActionBarLayout, f_2 searchLayout) {
        // Passes 0, as the other bindings without a nested binding do.
        super((Object) null, view, 0);
        this.addressText = addressText;
        this.animationView = animationView;
        this.latText = latText;
        this.lngText = lngText;
        this.mapActionBarLayout = mapActionBarLayout;
        this.searchLayout = searchLayout;
    }
}
