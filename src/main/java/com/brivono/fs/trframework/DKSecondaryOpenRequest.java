/*
 * Describes a secondary open. Requests built through the public constructor always ask for
 * backreads, and the caller chooses whether configuration is read. Validation checks that the
 * module supports secondary open and that the key type is allowed. It is parcelled through its
 * JSON form.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DKSecondaryOpenRequest extends DKOperationRequest {
static final JsonParcelable<DKSecondaryOpenRequest> serializer = new JsonParcelable<DKSecondaryOpenRequest>() {
	@Override
	public JSONObject toJson(DKSecondaryOpenRequest obj) {
		return obj.toJsonObject();
	}
	@Override
	public DKSecondaryOpenRequest fromJson(JSONObject input) {
		DKSecondaryOpenRequest obj = new DKSecondaryOpenRequest();
		obj.fillFromJsonObject(input);
		return obj;
	}
};

public static final Parcelable.Creator<DKSecondaryOpenRequest> CREATOR = new Parcelable.Creator<DKSecondaryOpenRequest>() {
	@Override
	public DKSecondaryOpenRequest createFromParcel(Parcel in) {
		return serializer.readFromParcel(in);
	}
	@Override
	public DKSecondaryOpenRequest[] newArray(int size) {
		return new DKSecondaryOpenRequest[size];
	}
};

	public DKSecondaryOpenRequest(TRDevice device, DKOperationAuthentication authentication, boolean readConfig) {
		super(device, authentication);
		this.shouldDoBackreads = true;
		this.shouldReadConfig = readConfig;
	}

	private DKSecondaryOpenRequest() {}
	
	@Override
	public TRError validateCapabilities(DirectKeyCapabilities caps) {
		// The support check runs before the base capability checks. A module without secondary
		// open therefore fails with invalidApiCall before any other capability is looked at.
		if (!caps.secondaryOpenSupported) {
			return TRError.invalidApiCall("secondaryOpen", "Module does not support secondary open.");
		}
		
		return super.validateCapabilities(caps);
	}

	@Override
	public TRError validateKey(DKOperationAuthentication key) {
		// keyType 0 is rejected with a dktKeysOnly error unless allowsAnyKey() is true; any other
		// key type passes.
		if (key.keyType == 0 && !allowsAnyKey())
			return TRError.dktKeysOnly("secondaryOpen");
		return null;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		serializer.writeToParcel(this, dest, flags);
	}
}
