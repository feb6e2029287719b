/*
 * Stand-in for an obfuscated Material date picker class (com.google.android.material.datepicker.s,
 * a calendar month): its year and month, written in that order.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class s implements Parcelable {
    public static final Parcelable.Creator<s> CREATOR = new Parcelable.Creator<s>() {
        @Override
        public s createFromParcel(Parcel parcel) {
            return new s(parcel.readInt(), parcel.readInt());
        }

        @Override
        public s[] newArray(int size) {
            return new s[size];
        }
    };

    public final int year;
    public final int month;

    public s(int year, int month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(year);
        parcel.writeInt(month);
    }
}
