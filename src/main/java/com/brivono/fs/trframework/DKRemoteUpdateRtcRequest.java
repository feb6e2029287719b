/*
 * Describes a remote RTC update request. It is built from a device alone, with no authentication,
 * key check, or extra fields, and is parcelled through its JSON form like the other requests.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DKRemoteUpdateRtcRequest extends DKOperationRequest {
	
static final JsonParcelable<DKRemoteUpdateRtcRequest> serializer = new JsonParcelable<DKRemoteUpdateRtcRequest>() {
	@Override
	public JSONObject toJson(DKRemoteUpdateRtcRequest obj) {
		return obj.toJsonObject();
	}
	@Override
	public DKRemoteUpdateRtcRequest fromJson(JSONObject input) {
		DKRemoteUpdateRtcRequest obj = new DKRemoteUpdateRtcRequest();
		obj.fillFromJsonObject(input);
		return obj;
	}
};

public static final Parcelable.Creator<DKRemoteUpdateRtcRequest> CREATOR = new Parcelable.Creator<DKRemoteUpdateRtcRequest>() {
	@Override
	public DKRemoteUpdateRtcRequest createFromParcel(Parcel in) {
		return serializer.readFromParcel(in);
	}
	@Override
	public DKRemoteUpdateRtcRequest[] newArray(int size) {
		return new DKRemoteUpdateRtcRequest[size];
	}
};

	public DKRemoteUpdateRtcRequest(TRDevice device) {
		// Uses the single-argument base constructor, so this class supplies no authentication.
		super(device);
	}

	/**
	 * Only for fromJson, which fills the instance from JSON afterwards.
	 */
	private DKRemoteUpdateRtcRequest() {}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    serializer.writeToParcel(this, dest, flags);
	}
}
