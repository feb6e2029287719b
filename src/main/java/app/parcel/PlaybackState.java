package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.devsupport.E_2;

/**
 * One timed call record: three codes, its start and end times, two texts and two more values, as
 * fields 1 to 9 of the tagged parcel layout that ParcelCreator's case 1 reads.
 */
public final class PlaybackState extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaybackState> CREATOR = new ParcelCreator(1);

    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final long firstLong;
    public final long secondLong;
    public final String firstText;
    public final String secondText;
    public final int fourthValue;
    public final int lastValue;

    public PlaybackState(int firstValue, int secondValue, int thirdValue, long firstLong, long secondLong,
            String firstText, String secondText, int fourthValue, int lastValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fourthValue = fourthValue;
        this.lastValue = lastValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = E_2.J(parcel, 20293);
        E_2.L(parcel, 1, 4);
        parcel.writeInt(firstValue);
        E_2.L(parcel, 2, 4);
        parcel.writeInt(secondValue);
        E_2.L(parcel, 3, 4);
        parcel.writeInt(thirdValue);
        E_2.L(parcel, 4, 8);
        parcel.writeLong(firstLong);
        E_2.L(parcel, 5, 8);
        parcel.writeLong(secondLong);
        E_2.G(parcel, firstText, 6);
        E_2.G(parcel, secondText, 7);
        E_2.L(parcel, 8, 4);
        parcel.writeInt(fourthValue);
        E_2.L(parcel, 9, 4);
        parcel.writeInt(lastValue);
        E_2.K(parcel, header);
    }
}
