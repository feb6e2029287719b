/*
 * Parcelable pairing a version number with a ClientInfo and a ParcelableExtras. writeToParcel
 * writes them under ids 1, 2 and 3 in that order, between E_2.J and the E_2.K call that takes the
 * position J returned.
 */
package app.parcel2;

import app.common.ClientInfo;
import app.parcel.ParcelableExtras;
import app.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.devsupport.E_2;

import measurement.ParcelCreator;

public final class ResultEnvelope extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ResultEnvelope> CREATOR = new ParcelCreator(3);
    public final int version;
    public final ClientInfo payload;
    public final ParcelableExtras extras;

    public ResultEnvelope(int version, ClientInfo payload, ParcelableExtras extras) {
        this.version = version;
        this.payload = payload;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = E_2.J(parcel, 20293);
        E_2.L(parcel, 1, 4);
        parcel.writeInt(this.version);
        E_2.F(parcel, 2, this.payload, flags);
        E_2.F(parcel, 3, this.extras, flags);
        E_2.K(parcel, pos);
    }
}
