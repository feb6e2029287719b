/*
 * Stand-in for a media support library parcelable (renamed package app.timing; app.parcel's ParcelCreator
 * case 8 reads it): metadata kept as a BundleHolder's values.
 */
package app.timing;

import android.os.Parcel;
import android.os.Parcelable;

import app.bundle.BundleHolder;
import app.parcel.ParcelCreator;

public class MetaHolder extends BundleHolder {
    public static final Parcelable.Creator<MetaHolder> CREATOR = new ParcelCreator(8);

    public MetaHolder(Parcel parcel) {
        super(parcel);
    }
}
