/*
 * Stand-in for Play services' GoogleSignInAccount: a signed-in account's id and email, as fields 2
 * and 4 of the tagged parcel layout (field 1 its version). No sign-in service is reached here.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.devsupport.E_2;

public final class GoogleSignInAccount extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = b_2.S(parcel);
            String id = null;
            String email = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int fieldId = header & 0xFFFF;
                if (fieldId == 2) {
                    id = b_2.k(parcel, header);
                } else if (fieldId == 4) {
                    email = b_2.k(parcel, header);
                } else {
                    b_2.L(parcel, header);
                }
            }
            b_2.p(parcel, end);
            return new GoogleSignInAccount(id, email);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String id;
    public final String email;

    public GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = E_2.J(parcel, 20293);
        E_2.L(parcel, 1, 4);
        parcel.writeInt(3);
        E_2.G(parcel, id, 2);
        E_2.G(parcel, email, 4);
        E_2.K(parcel, header);
    }
}
