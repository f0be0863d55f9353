/*
 * A plain holder of references to the speedometer screen's widgets. Every field is public, mutable
 * and null until the screen assigns it, so any reader must run after the views are bound.
 */
package screens;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.databinding.IncludedLayoutBinding;

/**
 * The speedometer screen's views, filled in by the screen once it has found each of them.
 */
public final class SpeedometerViews {
    public ConstraintLayout root;
    public AppCompatTextView averageSpeedText;
    public AppCompatImageView needleImage;
    /**
     * Holds the binding of an included layout, not a view itself.
     */
    public IncludedLayoutBinding mapActionbar;
    public AppCompatTextView maxSpeedText;
    public AppCompatTextView minSpeedText;
    public AppCompatTextView speedText;
    public RelativeLayout speedometerTopLayer;
    public AppCompatImageView speedometerView;
    public AppCompatTextView startStopTrackingBtn;
    public AppCompatTextView durationText;
    public AppCompatTextView distanceText;
}
