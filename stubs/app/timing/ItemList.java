/*
 * Stand-in for a media support library parcelable (renamed package app.timing; app.parcel's
 * ParcelCreator case 9 reads it): a list of TimeRange items, written as a parcel list.
 */
package app.timing;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

public class ItemList implements Parcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new ParcelCreator(9);

    public final ArrayList items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(items);
    }
}
