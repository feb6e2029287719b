/*
 * Wraps the outcome of a write config operation: the request, the device, and an error or null.
 * JSON conversion builds on the base response form and nests the request under "request";
 * parceling goes through the same serializer.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A response object wrapping the results of a write config operation
 */
public class DKWriteConfigResponse extends DKOperationResponse {

	static final JsonParcelable<DKWriteConfigResponse> serializer = new JsonParcelable<DKWriteConfigResponse>() {
		@Override
		public JSONObject toJson(DKWriteConfigResponse value) {
			// Starts from the base response JSON and adds the request only when it is a
			// DKWriteConfigRequest, so other request types are written without it.
			JSONObject obj = DKOperationResponse.serializer.toJson(value);
			DKOperationRequest op = value.request;
			if (op instanceof DKWriteConfigRequest) {
				DKWriteConfigRequest request = (DKWriteConfigRequest) op;
				JsonFieldReader.put(obj, "request", DKWriteConfigRequest.serializer.toJson(request));
			}
			return obj;
		}

		@Override
		public DKWriteConfigResponse fromJson(JSONObject obj) {
			JSONObject innerObj = JsonFieldReader.getObject(JSONObject.class, obj, "request");
			DKWriteConfigRequest request = DKWriteConfigRequest.serializer.fromJson(innerObj);
			TRDevice device = TRDevice.fromJsonKey(obj, "device");
			// The error is read as a hex string of parceled TRError bytes, converted back to bytes
			// and rebuilt through TRError.CREATOR.
			TRError error = ParcelableSerializer.deserialize(TRError.CREATOR,
				Strings.hexToBytes(JsonFieldReader.getString(obj, "error", null))
			);
			return new DKWriteConfigResponse(request, device, error);
		}
	};
	public static final Parcelable.Creator<DKWriteConfigResponse> CREATOR = new Parcelable.Creator<DKWriteConfigResponse>() {

		@Override
		public DKWriteConfigResponse createFromParcel(Parcel source) {
			return serializer.readFromParcel(source);
		}

		@Override
		public DKWriteConfigResponse[] newArray(int size) {
			return new DKWriteConfigResponse[size];
		}
	};

	/**
	 * Internal use only
	 * @param request the original DKOperationRequest
	 * @param device the device referenced by the request
	 * @param error the error returned with the request, or null on success
	 */
	public DKWriteConfigResponse(DKOperationRequest request, TRDevice device, TRError error) {
		// Accepts any DKOperationRequest, but only a DKWriteConfigRequest is written under
		// "request" by toJson.
		super(request, device, error);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		serializer.writeToParcel(this, parcel, flags);
	}
}
