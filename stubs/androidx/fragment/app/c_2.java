/*
 * Stand-in for an obfuscated androidx.fragment parcelable (androidx.fragment.app.c; app.parcel's
 * ParcelCreator case 24 reads it): a fragment's saved state, kept as a BundleHolder's values.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.bundle.BundleHolder;
import app.parcel.ParcelCreator;

public class c_2 extends BundleHolder {
    public static final Parcelable.Creator<c_2> CREATOR = new ParcelCreator(24);

    public c_2(Parcel parcel) {
        super(parcel);
    }
}
