/*
 * Parcelable result holding a token and a list of items; getStatus picks Status.e when the token
 * is non-null and Status.i otherwise, ignoring the items.
 */
package app.parcel2;

import app.api.StatusResult;
import app.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.devsupport.E_2;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import measurement.ParcelCreator;

public final class TokenListResult extends AbstractSafeParcelable implements StatusResult {

    public static final Parcelable.Creator<TokenListResult> CREATOR = new ParcelCreator(2);
    public final ArrayList items;
    public final String token;

    public TokenListResult(String token, ArrayList items) {
        this.items = items;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        return this.token != null ? Status.e : Status.i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = E_2.J(parcel, 20293);
        ArrayList arrayList = this.items;
        // A null list is omitted entirely; otherwise it gets its own E_2.J/E_2.K span under id 1
        // and is written with writeStringList, so its entries must be strings.
        if (arrayList != null) {
            int pos = E_2.J(parcel, 1);
            parcel.writeStringList(arrayList);
            E_2.K(parcel, pos);
        }
        E_2.G(parcel, this.token, 2);
        E_2.K(parcel, i);
    }
}
