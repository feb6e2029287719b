/*
 * Describes a request to read a device's audit log, optionally reading its configuration as well.
 * Its only rule beyond the base request is a key-type check, and like the other requests it is
 * parcelled through its JSON form.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DKReadAuditLogRequest extends DKOperationRequest {
static final JsonParcelable<DKReadAuditLogRequest> serializer = new JsonParcelable<DKReadAuditLogRequest>() {
	@Override
	public JSONObject toJson(DKReadAuditLogRequest obj) {
		return obj.toJsonObject();
	}
	@Override
	public DKReadAuditLogRequest fromJson(JSONObject input) {
		DKReadAuditLogRequest obj = new DKReadAuditLogRequest();
		obj.fillFromJsonObject(input);
		return obj;
	}
};

public static final Parcelable.Creator<DKReadAuditLogRequest> CREATOR = new Parcelable.Creator<DKReadAuditLogRequest>() {
	@Override
	public DKReadAuditLogRequest createFromParcel(Parcel in) {
		return serializer.readFromParcel(in);
	}
	@Override
	public DKReadAuditLogRequest[] newArray(int size) {
		return new DKReadAuditLogRequest[size];
	}
};


	public DKReadAuditLogRequest(TRDevice tag, DKOperationAuthentication authentication, boolean readConfig) {
		super(tag, authentication);
		// The caller chooses whether configuration is read along with the log.
		this.shouldReadConfig = readConfig;
	}

	private DKReadAuditLogRequest() {}

	@Override
	public TRError validateKey(DKOperationAuthentication key) {
		// A key whose keyType is 0 is refused with a dktKeysOnly error unless allowsAnyKey()
		// permits it; every other key type passes this check.
		if (key.keyType == 0 && !allowsAnyKey()) {
			return TRError.dktKeysOnly("readAuditLog");
		}
		return null;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    serializer.writeToParcel(this, dest, flags);
	}

}
