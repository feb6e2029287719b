package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.devsupport.E_2;

/**
 * A FlagsHolder with two flags, two int arrays and a value, as fields 1 to 6 of the tagged parcel
 * layout that ParcelCreator's case 6 reads.
 */
public final class LayoutParams extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<LayoutParams> CREATOR = new ParcelCreator(6);

    public final FlagsHolder flagsHolder;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstArray;
    public final int value;
    public final int[] secondArray;

    public LayoutParams(FlagsHolder flagsHolder, boolean firstFlag, boolean secondFlag, int[] firstArray, int value,
            int[] secondArray) {
        this.flagsHolder = flagsHolder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArray = firstArray;
        this.value = value;
        this.secondArray = secondArray;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = E_2.J(parcel, 20293);
        E_2.F(parcel, 1, flagsHolder, flags);
        E_2.L(parcel, 2, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        E_2.L(parcel, 3, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        writeIntArray(parcel, 4, firstArray);
        E_2.L(parcel, 5, 4);
        parcel.writeInt(value);
        writeIntArray(parcel, 6, secondArray);
        E_2.K(parcel, header);
    }

    // A null array is left out, and is read back as null.
    private static void writeIntArray(Parcel parcel, int id, int[] values) {
        if (values != null) {
            int start = E_2.J(parcel, id);
            parcel.writeIntArray(values);
            E_2.K(parcel, start);
        }
    }
}
