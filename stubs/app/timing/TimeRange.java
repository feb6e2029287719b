/*
 * Stand-in for a media support library parcelable (renamed package app.timing; app.parcel's
 * ParcelCreator case 10 reads it): an Interval with a value, written as the interval's start and
 * end and then the value.
 */
package app.timing;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.Interval;
import app.parcel.ParcelCreator;

public class TimeRange extends Interval {
    public static final Parcelable.Creator<TimeRange> CREATOR = new ParcelCreator(10);

    public final int value;

    public TimeRange(int value, long start, long end) {
        super(start, end);
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(value);
    }
}
