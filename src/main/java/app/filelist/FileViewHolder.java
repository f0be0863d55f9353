package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

import checks.Preconditions;
import recycler.ItemViewHolder;

/**
 * Holds the eight child views of one list row. They are looked up once per inflated row, so
 * binding does not search the view tree again.
 */
public final class FileViewHolder extends ItemViewHolder {
    public final TextView fileNameView;
    public final ImageView shareButton;
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final TextView distanceView;
    public final TextView areaView;
    public final TextView distanceTitleView;
    public final TextView areaTitleView;
    public FileViewHolder(View view) {
        super(view);
        // Each lookup is checked for null before the cast. A layout missing one of these ids fails
        // here, when the holder is created, rather than later during binding.
        View findViewById = view.findViewById(R.id.textFileName);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.textFileName)", findViewById);
        this.fileNameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.shareFile);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.shareFile)", findViewById2);
        this.shareButton = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.deleteFile);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.deleteFile)", findViewById3);
        this.deleteButton = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.editFile);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.editFile)", findViewById4);
        this.editButton = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.calculatedDistance);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.calculatedDistance)", findViewById5);
        this.distanceView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.calculatedArea);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.calculatedArea)", findViewById6);
        this.areaView = (TextView) findViewById6;
        // The two title views are kept so point rows can relabel them and distance rows can hide
        // the area title.
        View findViewById7 = view.findViewById(R.id.distTitle);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.distTitle)", findViewById7);
        this.distanceTitleView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.areaTitle);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.areaTitle)", findViewById8);
        this.areaTitleView = (TextView) findViewById8;
    }

}
