/*
 * Stand-in for an obfuscated androidx.fragment parcelable (androidx.fragment.app.d0, the fragment
 * manager's launched fragment info): the launching fragment's id (a) and the request code (b),
 * written in that order.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class d0_2 implements Parcelable {
    public static final Parcelable.Creator<d0_2> CREATOR = new ParcelCreator(25);

    public String a;
    public int b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
        parcel.writeInt(b);
    }
}
