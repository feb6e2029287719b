package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.devsupport.E_2;

import java.util.ArrayList;

/**
 * A numbered batch of PlaybackState records: fields 1 (the index) and 2 (the records) of the tagged
 * parcel layout that ParcelCreator's case 0 reads.
 */
public final class IndexedItems extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<IndexedItems> CREATOR = new ParcelCreator(0);

    public final int index;
    public final ArrayList items;

    public IndexedItems(int index, ArrayList items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = E_2.J(parcel, 20293);
        E_2.L(parcel, 1, 4);
        parcel.writeInt(index);
        // A null list is left out, and is read back as null.
        if (items != null) {
            int start = E_2.J(parcel, 2);
            parcel.writeTypedList(items);
            E_2.K(parcel, start);
        }
        E_2.K(parcel, header);
    }
}
