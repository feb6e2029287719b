/*
 * Holds the result of a remote RTC update: the base request, device, and error, with no tracking
 * or extra data. The serializer adds the request to the base JSON and reads back just those three
 * fields. Parcelling uses the same path.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DKRemoteUpdateRtcResponse extends DKOperationResponse {
	static final JsonParcelable<DKRemoteUpdateRtcResponse> serializer = new JsonParcelable<DKRemoteUpdateRtcResponse>() {
		@Override
		public JSONObject toJson(DKRemoteUpdateRtcResponse obj) {
			JSONObject json = DKOperationResponse.serializer.toJson(obj);

			// The request is written only when it is a DKRemoteUpdateRtcRequest, matching
			// fromJson, which rebuilds it with that type's serializer.
			if (obj.request instanceof DKRemoteUpdateRtcRequest) {
				DKRemoteUpdateRtcRequest req = (DKRemoteUpdateRtcRequest) obj.request;
				JsonUtils.safePut(json, "request", DKRemoteUpdateRtcRequest.serializer.toJson(req));
			}

			return json;
		}
		@Override
		public DKRemoteUpdateRtcResponse fromJson(JSONObject input) {
			JSONObject requestJson = JsonUtils.optObject(JSONObject.class, input, "request");
			DKRemoteUpdateRtcRequest request = DKRemoteUpdateRtcRequest.serializer.fromJson(requestJson);
			TRDevice device = TRDevice.fromJsonKey(input, "device");
			// The error is carried as hex text of a parcelled TRError, converted to bytes and then
			// unparcelled.
			TRError error = ParcelableSerializer.deserialize(TRError.CREATOR, Strings.hexToBytes(JsonUtils.optString(input, "error", (String)null)));

			DKRemoteUpdateRtcResponse response = new DKRemoteUpdateRtcResponse(request, device, error);
			return response;
		}
	};

public static final Parcelable.Creator<DKRemoteUpdateRtcResponse> CREATOR = new Parcelable.Creator<DKRemoteUpdateRtcResponse>() {
	@Override
	public DKRemoteUpdateRtcResponse createFromParcel(Parcel in) {
		return serializer.readFromParcel(in);
	}
	@Override
	public DKRemoteUpdateRtcResponse[] newArray(int size) {
		return new DKRemoteUpdateRtcResponse[size];
	}
};

	/**
	 * No tracking is passed, so a response rebuilt from JSON carries only the request, device, and
	 * error.
	 */
	public DKRemoteUpdateRtcResponse(DKOperationRequest request, TRDevice device, TRError error) {
		super(request, device, error);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		serializer.writeToParcel(this, dest, flags);
	}
}
