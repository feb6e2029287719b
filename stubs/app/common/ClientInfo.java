/*
 * Stand-in for a Play-services connection parcel (renamed package "app.common") that a service's
 * result envelope carries. No file reads a field of it, so it carries none: it is written and read
 * as an empty object of the tagged parcel layout, skipping any field it is sent.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.devsupport.E_2;

public final class ClientInfo extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel parcel) {
            int end = b_2.S(parcel);
            while (parcel.dataPosition() < end) {
                b_2.L(parcel, parcel.readInt());
            }
            b_2.p(parcel, end);
            return new ClientInfo();
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        E_2.K(parcel, E_2.J(parcel, 20293));
    }
}
