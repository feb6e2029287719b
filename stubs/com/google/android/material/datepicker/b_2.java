/*
 * Stand-in for an obfuscated Material date picker class (com.google.android.material.datepicker.b,
 * the calendar constraints): the first and last month, the date validator, the month opened at, and
 * the first day of the week; written start, end, open-at, validator, first day (app.parcel's
 * ParcelCreator case 28 reads that order).
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelCreator(28);

    public final s start;
    public final s end;
    public final d_2 validator;
    public final s openAt;
    public final int firstDayOfWeek;

    public b_2(s start, s end, d_2 validator, s openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(start, 0);
        parcel.writeParcelable(end, 0);
        parcel.writeParcelable(openAt, 0);
        parcel.writeParcelable(validator, 0);
        parcel.writeInt(firstDayOfWeek);
    }
}
