/*
 * Holds the search screen's address, coordinate texts, animation and two includes as final fields,
 * set once at construction. Either include may be null. The super call declares zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SearchBindingBase extends ViewDataBinding {
    public final TextView addressText;
    public final LottieAnimationView animationView;
    public final TextView latText;
    public final TextView lngText;
    public final IncludedLayoutBinding mapActionBarLayout;
    public final IncludedLayoutBinding searchLayout;

    public SearchBindingBase(View view, TextView addressText, LottieAnimationView animationView, TextView latText, TextView lngText, IncludedLayoutBinding mapActionBarLayout, IncludedLayoutBinding searchLayout) {
        // Zero local fields, matching a binding that observes nothing.
        super((Object) null, view, 0);
        this.addressText = addressText;
        this.animationView = animationView;
        this.latText = latText;
        this.lngText = lngText;
        this.mapActionBarLayout = mapActionBarLayout;
        this.searchLayout = searchLayout;
    }
}
