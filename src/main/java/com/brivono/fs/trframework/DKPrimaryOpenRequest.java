/*
 * Describes a primary open on a device: target device, authentication, and a flag asking for an
 * RTC update. Requests built through the public constructor always ask for backreads. Validation
 * insists on user PIN authentication. Parcelling goes through the same JSON serializer in both
 * directions, so toJsonObject and fillFromJsonObject must stay in step.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DKPrimaryOpenRequest extends DKOperationRequest {
/**
 * fromJson builds an empty instance with the private constructor and then fills it, so all state
 * that must survive a parcel has to be restorable from JSON.
 */
static final JsonParcelable<DKPrimaryOpenRequest> serializer = new JsonParcelable<DKPrimaryOpenRequest>() {
	@Override
	public JSONObject toJson(DKPrimaryOpenRequest obj) {
		return obj.toJsonObject();
	}
	@Override
	public DKPrimaryOpenRequest fromJson(JSONObject input) {
		DKPrimaryOpenRequest obj = new DKPrimaryOpenRequest();
		obj.fillFromJsonObject(input);
		return obj;
	}
};

public static final Parcelable.Creator<DKPrimaryOpenRequest> CREATOR = new Parcelable.Creator<DKPrimaryOpenRequest>() {
	@Override
	public DKPrimaryOpenRequest createFromParcel(Parcel in) {
		return serializer.readFromParcel(in);
	}
	@Override
	public DKPrimaryOpenRequest[] newArray(int size) {
		return new DKPrimaryOpenRequest[size];
	}
};

	boolean updateRtc;

	public DKPrimaryOpenRequest(TRDevice device, DKOperationAuthentication authentication, boolean updateRtc) {
		super(device, authentication);
		this.shouldDoBackreads = true;
		this.updateRtc = updateRtc;
	}


	/**
	 * Used only by the serializer; fields are set afterwards by fillFromJsonObject.
	 */
	private DKPrimaryOpenRequest() {}

	@Override
	public void fillFromJsonObject(JSONObject json) {
		super.fillFromJsonObject(json);
		// A missing updateRtc key reads as false rather than failing.
		this.updateRtc = JsonUtils.optBoolean(json, "updateRtc", false);
	}

	public boolean isUpdateRtcIfNeeded() {
		return updateRtc;
	}

	@Override
	public JSONObject toJsonObject() {
		JSONObject json = super.toJsonObject();
		JsonUtils.safePut(json, "updateRtc", Boolean.valueOf(updateRtc));
		return json;
	}

	@Override
	public TRError validateInputs() {
		// Base checks run first and their error wins. Only when they pass is the PIN rule applied;
		// for example, authentication without a user pin yields an invalidParam error on
		// authenticationCode.
		TRError error = super.validateInputs();
		if (error != null)
			return error;
		
		if (!authentication.hasUserPin()) {
			return TRError.invalidParam("authenticationCode", "Primary open requires user pin authentication.");
		}
		
		return null;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		serializer.writeToParcel(this, dest, flags);
	}
}
