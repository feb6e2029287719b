package measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.devsupport.E_2;

/**
 * The parameters of a measurement event or user property: a Bundle, written as field 2 of the
 * tagged parcel layout.
 */
public final class EventParams extends app.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParams> CREATOR = new Parcelable.Creator<EventParams>() {
        @Override
        public EventParams createFromParcel(Parcel parcel) {
            int end = b_2.S(parcel);
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 2) {
                    bundle = b_2.i(parcel, header);
                } else {
                    b_2.L(parcel, header);
                }
            }
            b_2.p(parcel, end);
            return new EventParams(bundle);
        }

        @Override
        public EventParams[] newArray(int size) {
            return new EventParams[size];
        }
    };

    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String toString() {
        return String.valueOf(bundle);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = E_2.J(parcel, 20293);
        E_2.D(parcel, 2, bundle);
        E_2.K(parcel, start);
    }
}
