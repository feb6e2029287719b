/*
 * Stand-in for an obfuscated Material date picker class (com.google.android.material.datepicker.d,
 * a date validator): dates from point on (milliseconds) are valid. app.parcel's ParcelCreator
 * builds it from a single long under any kind it has no case for.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class d_2 implements Parcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new ParcelCreator(29);

    public final long point;

    public d_2(long point) {
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(point);
    }
}
