/*
 * Keeps direct references to the eight child views of one file row so the adapter can fill them on
 * each bind without searching the layout again. The constructor looks each view up once by id and
 * casts it to its widget type. So the row layout must give every id a view of the matching type,
 * or construction fails with ClassCastException.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

import checks.Preconditions;
import recycler.ItemViewHolder;

public final class FileViewHolder extends ItemViewHolder {
    public final TextView fileNameView;
    /**
     * The three image views act as the row's share, delete and edit buttons, and the adapter
     * attaches a click listener to each.
     */
    public final ImageView shareButton;
    public final ImageView deleteButton;
    public final ImageView editButton;
    /**
     * For Poi files the adapter puts latitude here and longitude in areaView, and retitles both
     * title views to match.
     */
    public final TextView distanceView;
    public final TextView areaView;
    /**
     * Labels paired with distanceView and areaView. For Distance files the adapter hides
     * areaTitleView together with areaView but keeps their space.
     */
    public final TextView distanceTitleView;
    public final TextView areaTitleView;
    public FileViewHolder(View view) {
        super(view);
        View textFileName = view.findViewById(R.id.textFileName);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.textFileName)", textFileName);
        this.fileNameView = (TextView) textFileName;
        View shareFile = view.findViewById(R.id.shareFile);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.shareFile)", shareFile);
        this.shareButton = (ImageView) shareFile;
        View deleteFile = view.findViewById(R.id.deleteFile);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.deleteFile)", deleteFile);
        this.deleteButton = (ImageView) deleteFile;
        View editFile = view.findViewById(R.id.editFile);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.editFile)", editFile);
        this.editButton = (ImageView) editFile;
        View calculatedDistance = view.findViewById(R.id.calculatedDistance);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.calculatedDistance)", calculatedDistance);
        this.distanceView = (TextView) calculatedDistance;
        View calculatedArea = view.findViewById(R.id.calculatedArea);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.calculatedArea)", calculatedArea);
        this.areaView = (TextView) calculatedArea;
        View distTitle = view.findViewById(R.id.distTitle);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.distTitle)", distTitle);
        this.distanceTitleView = (TextView) distTitle;
        View areaTitle = view.findViewById(R.id.areaTitle);
        Preconditions.checkNotNullExpressionValue("itemView.findViewById(R.id.areaTitle)", areaTitle);
        this.areaTitleView = (TextView) areaTitle;
    }

}
