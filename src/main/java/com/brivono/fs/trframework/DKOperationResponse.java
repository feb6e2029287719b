/*
 * The base of every operation response: the request it answers, the device, the error (null on
 * success) and the tracking the operation produced. The serializer writes these under "request",
 * "device", "error" (the parcelled TRError as hex), "operationTracking" and "extraTrackingList"; the
 * subclasses' serializers start from it and add their own keys, and read the same keys back.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DKOperationResponse implements Parcelable {

    static final JsonParcelable<DKOperationResponse> serializer = new JsonParcelable<DKOperationResponse>() {
        @Override
        public JSONObject toJson(DKOperationResponse response) {
            JSONObject json = new JSONObject();
            if (response.request != null) {
                JsonUtils.put(json, "request", response.request.toJsonObject());
            }
            if (response.device != null) {
                JsonUtils.put(json, "device", response.device.toJsonObject());
            }
            if (response.error != null) {
                JsonUtils.put(json, "error", Strings.toHex(ParcelableSerializer.serialize(response.error)));
            }
            if (response.operationTracking != null) {
                JsonUtils.put(json, "operationTracking", DKTracking.serializer.toJson(response.operationTracking));
            }
            if (response.extraTrackingList != null) {
                JsonUtils.put(json, "extraTrackingList", DKTracking.serializer.toJsonArray(response.extraTrackingList));
            }
            return json;
        }

        @Override
        public DKOperationResponse fromJson(JSONObject json) {
            DKOperationRequest request = null;
            JSONObject requestJson = JsonUtils.optJsonObject(json, "request");
            if (requestJson != null) {
                request = new DKOperationRequest();
                request.fillFromJsonObject(requestJson);
            }
            TRDevice device = TRDevice.fromJsonKey(json, "device");
            TRError error = ParcelableSerializer.deserialize(TRError.CREATOR, Strings.hexToBytes(JsonUtils.optString(json, "error", (String) null)));
            DKTracking operationTracking = null;
            JSONObject trackingObject = JsonUtils.optJsonObject(json, "operationTracking");
            if (trackingObject != null) {
                operationTracking = DKTracking.serializer.fromJson(trackingObject);
            }
            ArrayList<DKTracking> extraTrackingList = null;
            JSONArray trackingArray = JsonUtils.optJsonArray(json, "extraTrackingList");
            if (trackingArray != null) {
                extraTrackingList = DKTracking.serializer.fromJsonArray(trackingArray);
            }
            return new DKOperationResponse(request, device, error, operationTracking, extraTrackingList);
        }
    };

    DKOperationRequest request;
    TRDevice device;
    TRError error;
    DKTracking operationTracking;
    ArrayList<DKTracking> extraTrackingList;

    public DKOperationResponse(DKOperationRequest request, TRDevice device, TRError error) {
        this(request, device, error, null, null);
    }

    public DKOperationResponse(DKOperationRequest request, TRDevice device, TRError error, DKTracking operationTracking, ArrayList<DKTracking> extraTrackingList) {
        this.request = request;
        this.device = device;
        this.error = error;
        this.operationTracking = operationTracking;
        this.extraTrackingList = extraTrackingList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        serializer.writeToParcel(this, dest, flags);
    }
}
