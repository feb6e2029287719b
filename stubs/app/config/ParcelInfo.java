/*
 * Stand-in for a media support library parcelable (renamed package app.config; app.parcel's ParcelCreator
 * case 15 reads it): parcel information kept as a BundleHolder's values.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.bundle.BundleHolder;
import app.parcel.ParcelCreator;

public class ParcelInfo extends BundleHolder {
    public static final Parcelable.Creator<ParcelInfo> CREATOR = new ParcelCreator(15);

    public ParcelInfo(Parcel parcel) {
        super(parcel);
    }
}
