/*
 * Stand-in for a media support library parcelable (renamed package app.timing; app.parcel's
 * ParcelCreator case 11 reads it): a duration in milliseconds.
 */
package app.timing;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class DurationInfo implements Parcelable {
    public static final Parcelable.Creator<DurationInfo> CREATOR = new ParcelCreator(11);

    public final long durationMillis;

    public DurationInfo(Parcel parcel) {
        this.durationMillis = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(durationMillis);
    }
}
