/*
 * Describes a request to read a device's configuration. It is restricted by a key-type check and
 * parcelled through its JSON form.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DKReadConfigRequest extends DKOperationRequest{
	
/**
 * fromJson relies on the private no-argument constructor followed by fillFromJsonObject, so the
 * inherited JSON handling restores all state.
 */
static final JsonParcelable<DKReadConfigRequest> serializer = new JsonParcelable<DKReadConfigRequest>() {
	@Override
	public JSONObject toJson(DKReadConfigRequest obj) {
		return obj.toJsonObject();
	}
	@Override
	public DKReadConfigRequest fromJson(JSONObject input) {
		DKReadConfigRequest obj = new DKReadConfigRequest();
		obj.fillFromJsonObject(input);
		return obj;
	}
};

public static final Parcelable.Creator<DKReadConfigRequest> CREATOR = new Parcelable.Creator<DKReadConfigRequest>() {
	@Override
	public DKReadConfigRequest createFromParcel(Parcel in) {
		return serializer.readFromParcel(in);
	}
	@Override
	public DKReadConfigRequest[] newArray(int size) {
		return new DKReadConfigRequest[size];
	}
};


	public DKReadConfigRequest(TRDevice tag, DKOperationAuthentication authentication) {
		super(tag, authentication);
	}

	private DKReadConfigRequest() {}

	@Override
	public TRError validateKey(DKOperationAuthentication key) {
		// keyType 0 is refused unless allowsAnyKey() is true. The error names readConfig, so
		// callers can tell which operation rejected the key.
		if (key.keyType == 0 && !allowsAnyKey()) {
			return TRError.dktKeysOnly("readConfig");
		}
		return null;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    serializer.writeToParcel(this, dest, flags);
	}
}
