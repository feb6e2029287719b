/*
 * Stand-in for a media support library parcelable that carries no values (renamed package
 * app.config; app.parcel's ParcelCreator case 14 reads it without reading the parcel).
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class EmptyConfig implements Parcelable {
    public static final Parcelable.Creator<EmptyConfig> CREATOR = new ParcelCreator(14);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
