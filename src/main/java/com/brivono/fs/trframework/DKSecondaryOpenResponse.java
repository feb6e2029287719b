/*
 * Holds the result of a secondary open: the base response fields, tracking data, and an optional
 * broker configuration. toJson adds the request and the configuration to the base JSON. fromJson
 * rebuilds each field separately, leaving absent ones null, then passes them all to the
 * constructor. Parcelling uses the same JSON form in both directions.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DKSecondaryOpenResponse extends DKOperationResponse {
static final JsonParcelable<DKSecondaryOpenResponse> serializer = new JsonParcelable<DKSecondaryOpenResponse>() {
	@Override
	public JSONObject toJson(DKSecondaryOpenResponse obj) {
		JSONObject json = DKOperationResponse.serializer.toJson(obj);

		// The request entry is written only when it is a DKSecondaryOpenRequest.
		if (obj.request instanceof DKSecondaryOpenRequest) {
			DKSecondaryOpenRequest req = (DKSecondaryOpenRequest) obj.request;
			JsonUtils.safePut(json, "request", DKSecondaryOpenRequest.serializer.toJson(req));
		}
		if (obj.brokerConfig != null) {
			JsonUtils.safePut(json, "brokerConfig", obj.brokerConfig.toJsonObject());
		}
  
	    return json;
	}
	@Override
	public DKSecondaryOpenResponse fromJson(JSONObject input) {
		JSONObject requestJson = JsonUtils.optObject(JSONObject.class, input, "request");
		DKSecondaryOpenRequest request = DKSecondaryOpenRequest.serializer.fromJson(requestJson);
		TRDevice tag = TRDevice.fromJsonKey(input, "device");
		// The error is decoded from a hex string into bytes and unparcelled with TRError.CREATOR.
		TRError error = ParcelableSerializer.deserialize(TRError.CREATOR, Strings.hexToBytes(JsonUtils.optString(input, "error", (String)null)));

		JSONObject trackingObject = JsonUtils.optJsonObject(input, "operationTracking");
		DKTracking operationTracking = null;
		// Both tracking values default to null when their keys are missing.
		if (trackingObject != null) {
			operationTracking = DKTracking.serializer.fromJson(trackingObject);
		}
		
		JSONArray trackingArray = JsonUtils.optJsonArray(input, "extraTrackingList");
		ArrayList<DKTracking> extraTrackingList = null;
		if (trackingArray != null)
			extraTrackingList = DKTracking.serializer.fromJsonArray(trackingArray);

		JSONObject brokerConfigObject = JsonUtils.optJsonObject(input, "brokerConfig");
		TRBrokerConfig brokerConfig = null;
		// The configuration is built empty and filled from its JSON object; no key means null.
		if (brokerConfigObject != null) {
			brokerConfig = new TRBrokerConfig();
			brokerConfig.fillFromJson(brokerConfigObject);
		}

		// The constructor's argument order puts the broker configuration before the tracking data.
		DKSecondaryOpenResponse response = new DKSecondaryOpenResponse(request, tag, error, brokerConfig, operationTracking, extraTrackingList);
		return response;
	}
};

public static final Parcelable.Creator<DKSecondaryOpenResponse> CREATOR = new Parcelable.Creator<DKSecondaryOpenResponse>() {
	@Override
	public DKSecondaryOpenResponse createFromParcel(Parcel in) {
		return serializer.readFromParcel(in);
	}
	@Override
	public DKSecondaryOpenResponse[] newArray(int size) {
		return new DKSecondaryOpenResponse[size];
	}
};

	/**
	 * Null when no configuration is available.
	 */
	TRBrokerConfig brokerConfig;

	public DKSecondaryOpenResponse(DKOperationRequest request, TRDevice device, TRError error, TRBrokerConfig brokerConfig, DKTracking operationTracking, ArrayList<DKTracking> extraTrackingList) {
		super(request, device, error, operationTracking, extraTrackingList);
		this.brokerConfig = brokerConfig;
	}

	public TRBrokerConfig getBrokerConfig() {
		return brokerConfig;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		serializer.writeToParcel(this, dest, flags);
	}
}
