package app.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.features.FeatureInfo;

import com.google.android.gms.common.api.Scope;

/**
 * A request for a service connection: its codes, the caller's name and binder, the scopes, extras
 * and account it asks with, the features it needs, two flags and a label. ParcelCreator writes it
 * (writeHolderToParcel) and reads it back (case 7).
 */
public final class ConnectionOptions extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new ParcelCreator(7);
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final FeatureInfo[] DEFAULT_FEATURES = new FeatureInfo[0];

    public final int firstCode;
    public final int secondCode;
    public final int thirdCode;
    public final String name;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final FeatureInfo[] features;
    public final FeatureInfo[] extraFeatures;
    public final boolean firstFlag;
    public final int fourthCode;
    public final boolean secondFlag;
    public final String label;

    public ConnectionOptions(int firstCode, int secondCode, int thirdCode, String name, IBinder binder, Scope[] scopes,
            Bundle extras, Account account, FeatureInfo[] features, FeatureInfo[] extraFeatures, boolean firstFlag,
            int fourthCode, boolean secondFlag, String label) {
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.thirdCode = thirdCode;
        this.name = name;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.extraFeatures = extraFeatures;
        this.firstFlag = firstFlag;
        this.fourthCode = fourthCode;
        this.secondFlag = secondFlag;
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeHolderToParcel(this, parcel, flags);
    }
}
