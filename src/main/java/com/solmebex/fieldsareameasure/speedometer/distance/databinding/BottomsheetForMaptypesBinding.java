/*
 * View binding for the map-type bottom sheet. inflate builds the layout, optionally attaches it,
 * and looks up the four choice views once. Callers then read the public fields instead of calling
 * findViewById.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

/**
 * View binding of bottomsheet_for_maptypes: the four map type choices.
 */
public final class BottomsheetForMaptypesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView normalIcon;
    public final TextView satelliteIcon;
    public final TextView terrainIcon;
    public final TextView hybridIcon;

    private BottomsheetForMaptypesBinding(LinearLayout rootView, TextView normalIcon, TextView satelliteIcon,
                                          TextView terrainIcon, TextView hybridIcon) {
        this.rootView = rootView;
        this.normalIcon = normalIcon;
        this.satelliteIcon = satelliteIcon;
        this.terrainIcon = terrainIcon;
        this.hybridIcon = hybridIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomsheetForMaptypesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent's layout params apply.
        // Attaching is done separately below, so the same code serves both cases.
        View root = inflater.inflate(R.layout.bottomsheet_for_maptypes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout, or the cast throws ClassCastException.
        return new BottomsheetForMaptypesBinding((LinearLayout) root, root.findViewById(R.id.normalIcon),
                root.findViewById(R.id.satelliteIcon), root.findViewById(R.id.terrainIcon),
                root.findViewById(R.id.hybridIcon));
    }
}
