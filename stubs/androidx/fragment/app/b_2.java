/*
 * Stand-in for an obfuscated androidx.fragment parcelable (androidx.fragment.app.b; app.parcel's
 * ParcelCreator case 23 reads it): a back stack entry's saved state, kept as a BundleHolder's values.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.bundle.BundleHolder;
import app.parcel.ParcelCreator;

public class b_2 extends BundleHolder {
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelCreator(23);

    public b_2(Parcel parcel) {
        super(parcel);
    }
}
