/*
 * Stand-in for a media support library parcelable (renamed package app.config; app.parcel's ParcelCreator
 * case 12 reads it): a configuration kept as a BundleHolder's values.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.bundle.BundleHolder;
import app.parcel.ParcelCreator;

public class ConfigHolder extends BundleHolder {
    public static final Parcelable.Creator<ConfigHolder> CREATOR = new ParcelCreator(12);

    public ConfigHolder(Parcel parcel) {
        super(parcel);
    }
}
