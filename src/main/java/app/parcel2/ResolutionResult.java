/*
 * Parcelable result carrying a version, a raw status code and an optional resolution Intent;
 * getStatus depends only on whether that code is zero. writeToParcel emits the version and code
 * with writeInt and the Intent through E_2.F, all between an opening E_2.J call and a closing
 * E_2.K call.
 */
package app.parcel2;

import app.api.StatusResult;
import app.safeparcel.AbstractSafeParcelable;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.devsupport.E_2;
import com.google.android.gms.common.api.Status;

import measurement.ParcelCreator;

public final class ResolutionResult extends AbstractSafeParcelable implements StatusResult {

    public static final Parcelable.Creator<ResolutionResult> CREATOR = new ParcelCreator(1);
    public final int version;
    public final int statusCode;
    public final Intent resolution;

    public ResolutionResult(int version, int rawStatus, Intent resolution) {
        this.version = version;
        this.statusCode = rawStatus;
        this.resolution = resolution;
    }

    @Override
    public final Status getStatus() {
        // Если statusCode == 0 -> Status.e, иначе Status.i
        return this.statusCode == 0 ? Status.e : Status.i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to E_2.K after the last field, so any new
        // field belongs between the two calls.
        int pos = E_2.J(parcel, 20293);
        E_2.L(parcel, 1, 4);
        parcel.writeInt(this.version);
        E_2.L(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        E_2.F(parcel, 3, this.resolution, flags);
        E_2.K(parcel, pos);
    }
}
