/*
 * Binds each saved measurement file to a list row that shows its name, its stored measurement and
 * share, delete and edit buttons. Every bind reopens the file and parses it as CSV. The header row
 * gives a type and two values, later rows give latitude and longitude points, and all of it goes
 * into a FileMapData. That data goes to three FileActionListener instances, which report taps to
 * the FileOptionsListener. The row's labels and values are then set by whether the type is Area,
 * Distance or Poi.
 */
package app.filelist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.solmebex.fieldsareameasure.speedometer.distance.R;

import measure.MeasureUtils;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import checks.Preconditions;
import recycler.ItemAdapter;
import recycler.ItemViewHolder;

import model.FileMapData;
import csv.CsvReader;

public final class FileListAdapter extends ItemAdapter {
    /**
     * Entries are cast to File where used, so each must be a File. FileActionListener reads this
     * same list again by position when a button is tapped.
     */
    public final List files;
    /**
     * Receives every share, delete and edit tap from the rows' FileActionListener instances.
     */
    public final FileOptionsListener listener;

    public FileListAdapter(List list, FileOptionsListener fileOptionsListener) {
        Preconditions.checkNotNullParameter("files", list);
        Preconditions.checkNotNullParameter("clickListener", fileOptionsListener);
        this.files = list;
        this.listener = fileOptionsListener;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        File file = (File) this.files.get(position);
        Preconditions.checkNotNullParameter("file", file);
        // Declared outside the try so that points parsed before a failure still reach the fallback
        // FileMapData built in the catch.
        ArrayList points = new ArrayList();
        FileMapData mapData;
        try (CsvReader csvReader = new CsvReader(new FileReader(file.getAbsolutePath()))) {
            String selectedFileName = file.getName();

            // All rows are read into memory before parsing, and rows for which readRow returns
            // null are dropped, so rowIndex counts only kept rows.
            Iterable rows = new LinkedList();
            while (csvReader.hasMore) {
                String[] readRow = csvReader.readRow();
                if (readRow != null) {
                    ((java.util.Collection) rows).add(readRow);
                }
            }
            Iterator it = rows.iterator();
            int rowIndex = 0;

            String type = "";
            String valueA = "";
            String valueB = "";
            // The first row holds the measurement type and values; the rest are coordinates.
            while (it.hasNext()) {
                int nextIndex = rowIndex + 1;
                String[] row = (String[]) it.next();
                // The header row supplies columns 2 to 4: type, distance text, area text, as
                // SaveFileDialogFragment writes them. For example, a row whose columns 2 to 4 are
                // Area, 140 and 1200 gives type "Area", valueA "1200" and valueB "140". A
                // header with fewer than five columns throws and falls into the catch.
                if (rowIndex == 0) {
                    type = row[2];
                    valueA = row[4];
                    valueB = row[3];
                } else {
                    // Column 0 is latitude and column 1 longitude, the order LatLng takes them,
                    // and extra columns are ignored. A non-numeric cell throws
                    // NumberFormatException into the catch.
                    LatLng latLng = new LatLng(Double.parseDouble(row[0]), Double.parseDouble(row[1]));
                    points.add(latLng);
                }
                rowIndex = nextIndex;
            }
            Preconditions.checkNotNullExpressionValue("selectedFileName", selectedFileName);
            mapData = new FileMapData(points, type, valueA, valueB, selectedFileName);
        } catch (Exception exc) {
            exc.printStackTrace();
            // With an empty type no branch below matches, so the row shows the file name and
            // default titles and no value is set.
            mapData = new FileMapData(points, "", "", "", "");
        }
        String name = file.getName();
        Preconditions.checkNotNullExpressionValue("file.name", name);
        // Drops the extension, so "north field.csv" becomes "north field". A name with no dot
        // gives lastIndexOf -1, and substring then throws StringIndexOutOfBoundsException.
        String displayName = name.substring(0, name.lastIndexOf('.'));
        Preconditions.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)", displayName);
        holder.fileNameView.setText(displayName);
        // Each button gets its own listener carrying this row's position and parsed data. Codes 0,
        // 1 and 2 select share, delete and edit.
        holder.shareButton.setOnClickListener(new FileActionListener(this, position,  mapData,0));
        holder.deleteButton.setOnClickListener(new FileActionListener(this, position,  mapData,1));
        holder.editButton.setOnClickListener(new FileActionListener(this, position,  mapData,2));
        String type = mapData.type;
        boolean typeIsEmptyForArea = Preconditions.areEqual(type, "");
        TextView distanceView = holder.distanceView;
        TextView areaView = holder.areaView;
        String areaValue = mapData.valueA;
        String distanceValue = mapData.valueB;
        // A recycled row may have shown another kind of file, so its titles and values start over.
        holder.distanceTitleView.setText(R.string.poi_distance_title);
        holder.areaTitleView.setText(R.string.poi_area_title);
        holder.areaTitleView.setVisibility(View.VISIBLE);
        areaView.setVisibility(View.VISIBLE);

        // Area files show both values: the header's valueA is the area and valueB the distance.
        if (!typeIsEmptyForArea && Preconditions.areEqual(type, "Area")) {
            areaView.setText(MeasureUtils.format(areaValue));

            distanceView.setText(MeasureUtils.format(distanceValue));
        }
        boolean typeIsEmptyForDistance = Preconditions.areEqual(type, "");

        TextView areaTitleView = holder.areaTitleView;
        if (!typeIsEmptyForDistance && Preconditions.areEqual(type, "Distance")) {
            String distance = MeasureUtils.format(distanceValue);
            distanceView.setText(distance);
            // The area title and value keep their space but are not drawn.
            int visibility = View.INVISIBLE;
            areaTitleView.setVisibility(visibility);
            areaView.setVisibility(visibility);
        }

        boolean typeIsEmptyForPoi = Preconditions.areEqual(type, "");

        if (!typeIsEmptyForPoi && Preconditions.areEqual(type, "Poi")) {
            // Point files reuse the distance and area slots and give them fixed titles in place of
            // the string resources set above.
            holder.distanceTitleView.setText("Latitude :");

            areaTitleView.setText("Longitude :");

            // Point rows reuse valueB as latitude and valueA as longitude. This runs outside the
            // try, so a non-numeric value makes binding throw.
            double longitude = Double.parseDouble(MeasureUtils.format(areaValue));
            // Locale.US keeps the decimal separator a dot whatever the device locale, and %.7f
            // prints seven decimals, so 12.5 becomes "12.5000000".
            Locale locale = Locale.US;

            Object[] longitudeArgs = { Double.valueOf(longitude) };
            String longitudeText = String.format(locale, "%.7f", Arrays.copyOf(longitudeArgs, 1));
            Preconditions.checkNotNullExpressionValue("format(locale, format, *args)", longitudeText);
            areaView.setText(longitudeText);

            double latitude = Double.parseDouble(MeasureUtils.format(distanceValue));

            Object[] latitudeArgs = { Double.valueOf(latitude) };

            String latitudeText = String.format(locale, "%.7f", Arrays.copyOf(latitudeArgs, 1));
            Preconditions.checkNotNullExpressionValue("format(locale, format, *args)", latitudeText);
            distanceView.setText(latitudeText);
        }

    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Preconditions.checkNotNullParameter("parent", recyclerView);
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout's own LayoutParams apply.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_layout, recyclerView, false);
        Preconditions.checkNotNullExpressionValue("view", view);
        return new FileViewHolder(view);
    }
}
