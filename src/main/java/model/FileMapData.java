/*
 * Carries one saved measurement between screens as a Parcelable with a hand-written layout.
 * writeToParcel puts the point count first, then each point as a latitude double and a longitude
 * double, then the four strings; CREATOR reads the same sequence back. The two sides must change
 * together, because nothing in the parcel marks which value is which.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * One saved measurement as read back from its CSV file: the points, the type (Area, Distance or
 * Poi), the two values of the header row and the file's name. Handed to a map screen as the
 * intent extra "map_data".
 */
public final class FileMapData implements Parcelable {
    public static final Creator<FileMapData> CREATOR = new Creator<FileMapData>() {
        @Override
        public FileMapData createFromParcel(Parcel parcel) {
            int size = parcel.readInt();
            ArrayList<LatLng> points = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Java evaluates arguments left to right, so the first double read becomes the
                // latitude, in the order writeToParcel wrote them.
                points.add(new LatLng(parcel.readDouble(), parcel.readDouble()));
            }
            // These four reads also run in argument order, filling type, valueA, valueB and label
            // just as they were written.
            return new FileMapData(points, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public FileMapData[] newArray(int size) {
            return new FileMapData[size];
        }
    };

    public final ArrayList<LatLng> points;
    public final String type;
    public final String valueA;
    public final String valueB;
    public final String label;

    public FileMapData(ArrayList<LatLng> points, String type, String valueA, String valueB, String label) {
        this.points = points;
        this.type = type;
        this.valueA = valueA;
        this.valueB = valueB;
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(points.size());
        for (LatLng point : points) {
            parcel.writeDouble(point.latitude);
            parcel.writeDouble(point.longitude);
        }
        parcel.writeString(type);
        parcel.writeString(valueA);
        parcel.writeString(valueB);
        parcel.writeString(label);
    }
}
