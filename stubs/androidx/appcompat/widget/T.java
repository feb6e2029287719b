/*
 * Stand-in for an obfuscated androidx.appcompat saved state (androidx.appcompat.widget.T, a
 * widget's saved state): the super state, and one flag (a) written after it as a byte.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.ParcelCreator;

public class T extends AbsSavedState {
    public static final Parcelable.Creator<T> CREATOR = new ParcelCreator(22);

    public boolean a;

    public T(Parcel parcel) {
        super(parcel, T.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (a ? 1 : 0));
    }
}
