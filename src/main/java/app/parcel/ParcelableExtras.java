package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ClientInfo;

import com.facebook.react.devsupport.E_2;

/**
 * The extras of a service's connection result: a code, the service's binder, the connection's
 * ClientInfo and two flags, as fields 1 to 5 of the tagged parcel layout that ParcelCreator's case 3
 * reads.
 */
public final class ParcelableExtras extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableExtras> CREATOR = new ParcelCreator(3);

    public final int code;
    public final IBinder binder;
    public final ClientInfo clientInfo;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ParcelableExtras(int code, IBinder binder, ClientInfo clientInfo, boolean firstFlag, boolean secondFlag) {
        this.code = code;
        this.binder = binder;
        this.clientInfo = clientInfo;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = E_2.J(parcel, 20293);
        E_2.L(parcel, 1, 4);
        parcel.writeInt(code);
        E_2.E(parcel, 2, binder);
        E_2.F(parcel, 3, clientInfo, flags);
        E_2.L(parcel, 4, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        E_2.L(parcel, 5, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        E_2.K(parcel, start);
    }
}
