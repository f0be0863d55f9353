package androidx.fragment.app;

import android.view.View;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

/**
 * Binding of the three included map layouts: a() the edit icons, b() the map action bar, c() the
 * search panel. p is the included root; q, r, s and t are its views in each layout's order.
 */
public final class f_2 {
    public final View p;
    public final View q;
    public final View r;
    public final View s;
    public final View t;

    private f_2(View p, View q, View r, View s, View t) {
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    /**
     * Edit icons: q clears the map, r deletes the selected point, s undoes.
     */
    public static f_2 a(View rootView) {
        return new f_2(rootView, rootView.findViewById(R.id.leftActionIcon),
                rootView.findViewById(R.id.centerActionIcon), rootView.findViewById(R.id.rightActionIcon), null);
    }

    /**
     * Map action bar: q the back button, r the action button, s the action icon, t the title.
     */
    public static f_2 b(View rootView) {
        return new f_2(rootView, rootView.findViewById(R.id.backButton),
                rootView.findViewById(R.id.actionButton), rootView.findViewById(R.id.actionIcon),
                rootView.findViewById(R.id.titleText));
    }

    /**
     * Search panel: q clears the field, r runs the search, s the search field.
     */
    public static f_2 c(View rootView) {
        return new f_2(rootView, rootView.findViewById(R.id.leadingIcon),
                rootView.findViewById(R.id.trailingIcon), rootView.findViewById(R.id.searchEditText), null);
    }
}
