/*
 * Stand-in for a parcel creator merged into the date picker's package (renamed): kind selects the
 * parcelable it reads. The tree names kind 27 only, measurement's ConditionalUserProperty, read from
 * the tagged layout its writeToParcel writes.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.imagepipeline.nativecode.b_2;

import measurement.ConditionalUserProperty;
import measurement.EventParams;

public final class r_2 implements Parcelable.Creator {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 27) {
            throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
        int end = b_2.S(parcel);
        String name = null;
        EventParams parameters = null;
        String origin = null;
        long creationTimestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2:
                    name = b_2.k(parcel, header);
                    break;
                case 3:
                    parameters = (EventParams) b_2.j(parcel, header, EventParams.CREATOR);
                    break;
                case 4:
                    origin = b_2.k(parcel, header);
                    break;
                case 5:
                    creationTimestamp = b_2.A(parcel, header);
                    break;
                default:
                    b_2.L(parcel, header);
            }
        }
        b_2.p(parcel, end);
        return new ConditionalUserProperty(name, parameters, origin, creationTimestamp);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 27) {
            throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
        return new ConditionalUserProperty[size];
    }
}
