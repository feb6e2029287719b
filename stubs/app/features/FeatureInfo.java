/*
 * Stand-in for Play services' Feature (renamed package app.features): a feature's name and version,
 * as fields 1 and 3 of the tagged parcel layout.
 */
package app.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.devsupport.E_2;

public final class FeatureInfo extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new Parcelable.Creator<FeatureInfo>() {
        @Override
        public FeatureInfo createFromParcel(Parcel parcel) {
            int end = b_2.S(parcel);
            String name = null;
            long version = -1;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int fieldId = header & 0xFFFF;
                if (fieldId == 1) {
                    name = b_2.k(parcel, header);
                } else if (fieldId == 3) {
                    version = b_2.A(parcel, header);
                } else {
                    b_2.L(parcel, header);
                }
            }
            b_2.p(parcel, end);
            return new FeatureInfo(name, version);
        }

        @Override
        public FeatureInfo[] newArray(int size) {
            return new FeatureInfo[size];
        }
    };

    public final String name;
    public final long version;

    public FeatureInfo(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = E_2.J(parcel, 20293);
        E_2.G(parcel, name, 1);
        E_2.L(parcel, 3, 8);
        parcel.writeLong(version);
        E_2.K(parcel, header);
    }
}
