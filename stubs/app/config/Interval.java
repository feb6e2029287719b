/*
 * Stand-in for a media support library parcelable (renamed package app.config; app.parcel's
 * ParcelCreator case 16 reads it): an interval's start and end, written in that order.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class Interval implements Parcelable {
    public static final Parcelable.Creator<Interval> CREATOR = new ParcelCreator(16);

    public final long start;
    public final long end;

    public Interval(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(start);
        parcel.writeLong(end);
    }
}
