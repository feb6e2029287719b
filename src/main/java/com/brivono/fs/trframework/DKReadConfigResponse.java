/*
 * Holds the result of a configuration read: the base request, device, and error, plus the broker
 * configuration. It takes no tracking data, so fromJson reads only request, device, error, and
 * brokerConfig. Writing and parcelling both go through this serializer.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DKReadConfigResponse extends DKOperationResponse {
    static final JsonParcelable<DKReadConfigResponse> serializer = new JsonParcelable<DKReadConfigResponse>() {
    @Override
    public JSONObject toJson(DKReadConfigResponse obj) {
        JSONObject json = DKOperationResponse.serializer.toJson(obj);

        // The request entry is written only for a DKReadConfigRequest; other request types add
        // nothing here.
        if (obj.request instanceof DKReadConfigRequest) {
            DKReadConfigRequest req = (DKReadConfigRequest) obj.request;
            JsonUtils.safePut(json, "request", DKReadConfigRequest.serializer.toJson(req));
        }
        if (obj.brokerConfig != null) {
            JsonUtils.safePut(json, "brokerConfig", obj.brokerConfig.toJsonObject());
        }

        return json;
    }
    @Override
    public DKReadConfigResponse fromJson(JSONObject input) {
        JSONObject requestJson = JsonUtils.optObject(JSONObject.class, input, "request");
        DKReadConfigRequest request = DKReadConfigRequest.serializer.fromJson(requestJson);
        TRDevice tag = TRDevice.fromJsonKey(input, "device");
        // The error is decoded from a hex string into bytes and then unparcelled with
        // TRError.CREATOR.
        TRError error = ParcelableSerializer.deserialize(TRError.CREATOR, Strings.hexToBytes(JsonUtils.optString(input, "error", (String)null)));
        JSONObject brokerConfigObject = JsonUtils.optJsonObject(input, "brokerConfig");
        TRBrokerConfig brokerConfig = null;
        // A missing brokerConfig key leaves the configuration null; otherwise an empty one is
        // filled from the JSON.
        if (brokerConfigObject != null) {
            brokerConfig = new TRBrokerConfig();
            brokerConfig.fillFromJson(brokerConfigObject);
        }

        DKReadConfigResponse response = new DKReadConfigResponse(request, tag, error, brokerConfig);
        return response;
    }
    };

    public static final Parcelable.Creator<DKReadConfigResponse> CREATOR = new Parcelable.Creator<DKReadConfigResponse>() {
        @Override
        public DKReadConfigResponse createFromParcel(Parcel in) {
            return serializer.readFromParcel(in);
        }
        @Override
        public DKReadConfigResponse[] newArray(int size) {
        return new DKReadConfigResponse[size];
        }
    };

    /**
     * Null when no configuration came back.
     */
    TRBrokerConfig brokerConfig;

	public DKReadConfigResponse(DKOperationRequest request, TRDevice device, TRError error, TRBrokerConfig brokerConfig) {
		// No tracking data is passed to the base class by this constructor.
		super(request, device, error);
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
