/*
 * Carries the outcome of a primary open: the original request, the device, any error, and tracking
 * data, all held by the base response. The serializer adds the request to the base JSON under the
 * key request. When reading, it rebuilds every field by hand before calling the constructor, so
 * the keys read here must match what is written. Parcelling uses the same JSON path both ways.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DKPrimaryOpenResponse extends DKOperationResponse {
	static final JsonParcelable<DKPrimaryOpenResponse> serializer = new JsonParcelable<DKPrimaryOpenResponse>() {
		@Override
		public JSONObject toJson(DKPrimaryOpenResponse obj) {
			JSONObject json = DKOperationResponse.serializer.toJson(obj);
	
			// The request entry is added only when it is a DKPrimaryOpenRequest; for any other
			// request type this method adds no request entry.
			if (obj.request instanceof DKPrimaryOpenRequest) {
				DKPrimaryOpenRequest req = (DKPrimaryOpenRequest) obj.request;
				JsonUtils.safePut(json, "request", DKPrimaryOpenRequest.serializer.toJson(req));
			}
	
		    return json;
		}
		@Override
		public DKPrimaryOpenResponse fromJson(JSONObject input) {
			JSONObject requestJson = JsonUtils.optObject(JSONObject.class, input, "request");
			DKPrimaryOpenRequest request = DKPrimaryOpenRequest.serializer.fromJson(requestJson);
			TRDevice device = TRDevice.fromJsonKey(input, "device");
			// The error travels as a hex string of a parcelled TRError. It is turned back into
			// bytes and then unparcelled with TRError.CREATOR.
			TRError error = ParcelableSerializer.deserialize(TRError.CREATOR, Strings.hexToBytes(JsonUtils.optString(input, "error", (String)null)));
			JSONObject trackingObject = JsonUtils.optJsonObject(input, "operationTracking");
			DKTracking operationTracking = null;
			// The tracking object and the extra tracking list each stay null when their keys are
			// absent.
			if (trackingObject != null) {
				operationTracking = DKTracking.serializer.fromJson(trackingObject);
			}
			
			JSONArray trackingArray = JsonUtils.optJsonArray(input, "extraTrackingList");
			ArrayList<DKTracking> extraTrackingList = null;
			if (trackingArray != null)
				extraTrackingList = DKTracking.serializer.fromJsonArray(trackingArray);
			
			DKPrimaryOpenResponse response = new DKPrimaryOpenResponse(request, device, error, operationTracking, extraTrackingList);
			return response;
		}
	};

public static final Parcelable.Creator<DKPrimaryOpenResponse> CREATOR = new Parcelable.Creator<DKPrimaryOpenResponse>() {
	@Override
	public DKPrimaryOpenResponse createFromParcel(Parcel in) {
		return serializer.readFromParcel(in);
	}
	@Override
	public DKPrimaryOpenResponse[] newArray(int size) {
		return new DKPrimaryOpenResponse[size];
	}
};



	/**
	 * Accepts any DKOperationRequest, but only a DKPrimaryOpenRequest gets its request entry
	 * written by toJson.
	 */
	public DKPrimaryOpenResponse(DKOperationRequest request, TRDevice device, TRError error, DKTracking operationTracking, ArrayList<DKTracking> extraTrackingList) {
		super(request, device, error, operationTracking, extraTrackingList);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		serializer.writeToParcel(this, dest, flags);
	}
}
