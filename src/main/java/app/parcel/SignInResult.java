/*
 * Holds a sign-in result code, flags and two optional accounts, and writes them as tagged fields 1
 * to 4. ParcelCreator type 2 reads these fields back and passes them to the constructor in the
 * same order.
 */
package app.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractSafeParcelable;

import com.facebook.react.devsupport.E_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResult extends AbstractSafeParcelable {
    /**
     * Type 2 selects the SignInResult branch in both createFromParcel and newArray.
     */
    public static final Parcelable.Creator<SignInResult> CREATOR = new ParcelCreator(2);
    public final int resultCode;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public SignInResult(int resultCode, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.resultCode = resultCode;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header from E_2.J is passed to E_2.K after the last field. Both accounts pass the
        // caller's flags on.
        int header = E_2.J(parcel, 20293);
        E_2.L(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        E_2.F(parcel, 2, this.account, flags);
        E_2.L(parcel, 3, 4);
        parcel.writeInt(this.flags);
        E_2.F(parcel, 4, this.signInAccount, flags);
        E_2.K(parcel, header);
    }
}
