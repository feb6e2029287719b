/*
 * Stand-in for a media support library parcelable (renamed package app.bundle; app.parcel's
 * ParcelCreator case 17 reads it): values kept in a Bundle, written and read back in a fixed order.
 * The stand-ins of the other fixed-order parcelables that carry values extend it.
 */
package app.bundle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class BundleHolder implements Parcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new ParcelCreator(17);

    public final Bundle values;

    public BundleHolder(Bundle values) {
        this.values = values;
    }

    public BundleHolder(Parcel parcel) {
        this.values = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }
}
