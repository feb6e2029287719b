package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.features.FeatureInfo;

import com.facebook.react.devsupport.E_2;

/**
 * A service's connection info: a bundle, the features it offers, a value and its LayoutParams, as
 * fields 1 to 4 of the tagged parcel layout that ParcelCreator's case 5 reads. Built empty and
 * filled in.
 */
public final class ResponseData extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseData> CREATOR = new ParcelCreator(5);

    public Bundle bundle;
    public FeatureInfo[] features;
    public int value;
    public LayoutParams layoutParams;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = E_2.J(parcel, 20293);
        E_2.D(parcel, 1, bundle);
        E_2.H(parcel, 2, features, flags);
        E_2.L(parcel, 3, 4);
        parcel.writeInt(value);
        E_2.F(parcel, 4, layoutParams, flags);
        E_2.K(parcel, header);
    }
}
