/*
 * Stand-in for an obfuscated androidx.fragment parcelable (androidx.fragment.app.o0; app.parcel's
 * ParcelCreator case 27 reads it): a saved fragment manager entry, kept as a BundleHolder's values.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.bundle.BundleHolder;
import app.parcel.ParcelCreator;

public class o0_2 extends BundleHolder {
    public static final Parcelable.Creator<o0_2> CREATOR = new ParcelCreator(27);

    public o0_2(Parcel parcel) {
        super(parcel);
    }
}
