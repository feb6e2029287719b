/*
 * Stand-in for Play services' Scope: an OAuth scope's URI, as field 2 of the tagged parcel layout
 * (field 1 its version).
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.devsupport.E_2;

public final class Scope extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int end = b_2.S(parcel);
            String uri = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 2) {
                    uri = b_2.k(parcel, header);
                } else {
                    b_2.L(parcel, header);
                }
            }
            b_2.p(parcel, end);
            return new Scope(uri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    public final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = E_2.J(parcel, 20293);
        E_2.L(parcel, 1, 4);
        parcel.writeInt(1);
        E_2.G(parcel, scopeUri, 2);
        E_2.K(parcel, header);
    }
}
