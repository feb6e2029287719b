/*
 * Stand-in for an obfuscated androidx.fragment parcelable (androidx.fragment.app.j0, the fragment
 * manager's saved state): two lists of fragment ids (a, b), the back stack (c), the back stack
 * index (d), the primary fragment's id (e), the saved back stack names (f) and states (g), and the
 * launched fragments (h), written in that order.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

public class j0_2 implements Parcelable {
    public static final Parcelable.Creator<j0_2> CREATOR = new ParcelCreator(26);

    public ArrayList<String> a;
    public ArrayList<String> b;
    public b_2[] c;
    public int d;
    public String e;
    public ArrayList<String> f;
    public ArrayList<c_2> g;
    public ArrayList<d0_2> h;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(a);
        parcel.writeStringList(b);
        parcel.writeTypedArray(c, flags);
        parcel.writeInt(d);
        parcel.writeString(e);
        parcel.writeStringList(f);
        parcel.writeTypedList(g);
        parcel.writeTypedList(h);
    }
}
