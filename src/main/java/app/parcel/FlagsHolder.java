package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.devsupport.E_2;

/**
 * A code, two flags and two more codes, as fields 1 to 5 of the tagged parcel layout that
 * ParcelCreator's case 4 reads.
 */
public final class FlagsHolder extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsHolder> CREATOR = new ParcelCreator(4);

    public final int code;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int secondCode;
    public final int thirdCode;

    public FlagsHolder(int code, boolean firstFlag, boolean secondFlag, int secondCode, int thirdCode) {
        this.code = code;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondCode = secondCode;
        this.thirdCode = thirdCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = E_2.J(parcel, 20293);
        E_2.L(parcel, 1, 4);
        parcel.writeInt(code);
        E_2.L(parcel, 2, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        E_2.L(parcel, 3, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        E_2.L(parcel, 4, 4);
        parcel.writeInt(secondCode);
        E_2.L(parcel, 5, 4);
        parcel.writeInt(thirdCode);
        E_2.K(parcel, header);
    }
}
