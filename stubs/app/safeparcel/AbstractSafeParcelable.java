/*
 * Stand-in for Play services' AbstractSafeParcelable (renamed package "app.safeparcel"): the base of
 * the parcelables that write the tagged layout (com.facebook.react.devsupport.E_2 writes it); they
 * hold no file descriptors.
 */
package app.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
