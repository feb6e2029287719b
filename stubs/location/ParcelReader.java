/*
 * Stand-in for Play services' parcel helper (renamed package "location"): reads a parcelable that
 * follows a presence flag (0 means none).
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static Object read(Parcel parcel, Parcelable.Creator<?> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
