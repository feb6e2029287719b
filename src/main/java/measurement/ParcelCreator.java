package measurement;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ClientInfo;
import app.parcel.ParcelableExtras;
import app.parcel2.ResolutionResult;
import app.parcel2.ResultEnvelope;
import app.parcel2.TokenListResult;

import com.facebook.imagepipeline.nativecode.b_2;

import java.util.ArrayList;

/**
 * One creator shared by the service's result parcelables; type selects the one read back: 1 a
 * ResolutionResult, 2 a TokenListResult, 3 a ResultEnvelope, each from the tagged layout its
 * writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.S(parcel);
        switch (type) {
            case 1: {
                int version = 0;
                int statusCode = 0;
                Intent resolution = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 1:
                            version = b_2.z(parcel, header);
                            break;
                        case 2:
                            statusCode = b_2.z(parcel, header);
                            break;
                        case 3:
                            resolution = (Intent) b_2.j(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            b_2.L(parcel, header);
                    }
                }
                b_2.p(parcel, end);
                return new ResolutionResult(version, statusCode, resolution);
            }
            case 2: {
                ArrayList<String> items = null;
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 1: {
                            int size = b_2.C(parcel, header);
                            int start = parcel.dataPosition();
                            items = parcel.createStringArrayList();
                            parcel.setDataPosition(start + size);
                            break;
                        }
                        case 2:
                            token = b_2.k(parcel, header);
                            break;
                        default:
                            b_2.L(parcel, header);
                    }
                }
                b_2.p(parcel, end);
                return new TokenListResult(token, items);
            }
            case 3: {
                int version = 0;
                ClientInfo payload = null;
                ParcelableExtras extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 1:
                            version = b_2.z(parcel, header);
                            break;
                        case 2:
                            payload = (ClientInfo) b_2.j(parcel, header, ClientInfo.CREATOR);
                            break;
                        case 3:
                            extras = (ParcelableExtras) b_2.j(parcel, header, ParcelableExtras.CREATOR);
                            break;
                        default:
                            b_2.L(parcel, header);
                    }
                }
                b_2.p(parcel, end);
                return new ResultEnvelope(version, payload, extras);
            }
            default:
                throw new IllegalArgumentException("No parcelable of type " + type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 1:
                return new ResolutionResult[size];
            case 2:
                return new TokenListResult[size];
            case 3:
                return new ResultEnvelope[size];
            default:
                throw new IllegalArgumentException("No parcelable of type " + type);
        }
    }
}
