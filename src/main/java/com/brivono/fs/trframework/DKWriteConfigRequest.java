/*
 * Requests that a broker configuration be written to a device, carrying that configuration
 * alongside the device and key held by the base request. It extends the base JSON form with a
 * nested "brokerConfig" object. Both the JSON serializer and parceling pass through toJsonObject
 * and fillFromJsonObject. validateKey restricts which keys may be used for this operation.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DKWriteConfigRequest extends DKOperationRequest {

	/**
	 * toJson and fromJson delegate to the instance methods, so the JSON layout is defined in one
	 * place.
	 */
	static final JsonParcelable<DKWriteConfigRequest> serializer = new JsonParcelable<DKWriteConfigRequest>() {
		@Override
		public JSONObject toJson(DKWriteConfigRequest value) {
			return value.toJsonObject();
		}

		@Override
		public DKWriteConfigRequest fromJson(JSONObject obj) {
			DKWriteConfigRequest value = new DKWriteConfigRequest();
			value.fillFromJsonObject(obj);
			return value;
		}
	};
	public static final Parcelable.Creator<DKWriteConfigRequest> CREATOR = new Parcelable.Creator<DKWriteConfigRequest>() {

		@Override
		public DKWriteConfigRequest createFromParcel(Parcel source) {
			return serializer.readFromParcel(source);
		}

		@Override
		public DKWriteConfigRequest[] newArray(int size) {
			return new DKWriteConfigRequest[size];
		}

	};
	private TRBrokerConfig brokerConfig;

	/**
	 * Used by the serializer, which fills the instance from JSON right after; brokerConfig stays
	 * null until then.
	 */
	private DKWriteConfigRequest() {
		super();
	}

	/**
	 * Creates a request object to write configuration values to a device.
	 *
	 * @param device       the local database device object to write the configuration to
	 * @param key          the key used to authenticate and authorize the request
	 * @param brokerConfig the configuration values to write to the device
	 */
	public DKWriteConfigRequest(TRDevice device, DKOperationAuthentication key, TRBrokerConfig brokerConfig) {
		super(device, key);
		this.brokerConfig = brokerConfig;
	}

	@Override
	public void fillFromJsonObject(JSONObject obj) {
		super.fillFromJsonObject(obj);
		// The parameter is reused for the nested object; when "brokerConfig" is absent the field
		// keeps its previous value.
		obj = JsonFieldReader.optJsonObject(obj, "brokerConfig");
		if (obj != null) {
			this.brokerConfig = new TRBrokerConfig();
			this.brokerConfig.fillFromJson(obj);
		}
	}

	/**
	 * The configuration object that will be used to update the device.
	 *
	 * @return the config values that will be used to update the device.
	 */
	public TRBrokerConfig getBrokerConfig() {
		return this.brokerConfig;
	}

	/**
	 * Sets the configuration object that will be used to update the device.
	 *
	 * @param brokerConfig the config values to write to the device
	 */
	public void setBrokerConfig(TRBrokerConfig brokerConfig) {
		this.brokerConfig = brokerConfig;
	}

	@Override
	public JSONObject toJsonObject() {
		JSONObject obj = super.toJsonObject();
		// brokerConfig must be set before serializing, since its toJsonObject is called directly.
		JsonFieldReader.put(obj, "brokerConfig", this.brokerConfig.toJsonObject());
		return obj;
	}

	@Override
	public TRError validateKey(DKOperationAuthentication key) {
		// A key with keyType 0 is refused unless allowsNonDktKey() permits it; any other key type
		// passes.
		if (key.keyType == 0 && !allowsNonDktKey()) {
			return TRError.dktKeysOnly("writeConfig");
		}
		return null;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		serializer.writeToParcel(this, parcel, flags);
	}

}
