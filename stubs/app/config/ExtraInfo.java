/*
 * Stand-in for a media support library parcelable (renamed package app.config; app.parcel's ParcelCreator
 * case 13 reads it): extra information kept as a BundleHolder's values.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.bundle.BundleHolder;
import app.parcel.ParcelCreator;

public class ExtraInfo extends BundleHolder {
    public static final Parcelable.Creator<ExtraInfo> CREATOR = new ParcelCreator(13);

    public ExtraInfo(Parcel parcel) {
        super(parcel);
    }
}
