/*
 * Holds the result of an audit log read: the base response fields plus a list of audit log records
 * and an optional broker configuration. The serializer adds the request, records, and broker
 * configuration to the base JSON. When reading, it builds each piece separately, leaving a piece
 * null when its key is absent, then passes all of them to the constructor. Parcelling goes through
 * the same JSON form, so a field added here must be both written in toJson and read in fromJson.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DKReadAuditLogResponse extends DKOperationResponse {
static final JsonParcelable<DKReadAuditLogResponse> serializer = new JsonParcelable<DKReadAuditLogResponse>() {
@Override
public JSONObject toJson(DKReadAuditLogResponse obj) {
	JSONObject json = DKOperationResponse.serializer.toJson(obj);

	if (obj.request instanceof DKReadAuditLogRequest) {
		DKReadAuditLogRequest req = (DKReadAuditLogRequest) obj.request;
		JsonUtils.safePut(json, "request", DKReadAuditLogRequest.serializer.toJson(req));
	}
	// Null record lists and configurations are left out of the JSON rather than written as null,
	// and fromJson turns a missing key back into null.
	if (obj.auditLogRecords != null) {
		JsonUtils.safePut(json, "auditLogRecords", DKAuditLogRecord.serializer.toJsonArray(obj.auditLogRecords));
	}
	if (obj.brokerConfig != null) {
		JsonUtils.safePut(json, "brokerConfig", obj.brokerConfig.toJsonObject());
	}

    return json;
}
@Override
public DKReadAuditLogResponse fromJson(JSONObject input) {
	JSONObject requestJson = JsonUtils.optObject(JSONObject.class, input, "request");
	DKReadAuditLogRequest request = DKReadAuditLogRequest.serializer.fromJson(requestJson);
	TRDevice tag = TRDevice.fromJsonKey(input, "device");
	// The error is a hex string of a parcelled TRError, converted to bytes and unparcelled with
	// TRError.CREATOR.
	TRError error = ParcelableSerializer.deserialize(TRError.CREATOR, Strings.hexToBytes(JsonUtils.optString(input, "error", (String)null)));
	JSONObject trackingObject = JsonUtils.optJsonObject(input, "operationTracking");
	DKTracking operationTracking = null;
	if (trackingObject != null)
		operationTracking = DKTracking.serializer.fromJson(trackingObject);

	JSONArray extraTrackingArray = JsonUtils.optJsonArray(input, "extraTrackingList");
	ArrayList<DKTracking> extraTrackingList = null;
	if (extraTrackingArray != null)
		extraTrackingList = DKTracking.serializer.fromJsonArray(extraTrackingArray);

	// Records and tracking entries are each rebuilt through their own serializer's array reader
	// only when the array is present.
	JSONArray auditLogRecordsArray = JsonUtils.optJsonArray(input, "auditLogRecords");
	ArrayList<DKAuditLogRecord> auditLogRecords = null;
	if (auditLogRecordsArray != null)
		auditLogRecords = DKAuditLogRecord.serializer.fromJsonArray(auditLogRecordsArray);

	JSONObject brokerConfigObject = JsonUtils.optJsonObject(input, "brokerConfig");
	TRBrokerConfig brokerConfig = null;
	if (brokerConfigObject != null) {
		// The configuration is created empty and then filled from the JSON object that
		// toJsonObject produced when writing.
		brokerConfig = new TRBrokerConfig();
		brokerConfig.fillFromJson(brokerConfigObject);
	}

	// The constructor's argument order differs from the JSON key order: broker configuration comes
	// before tracking, and records come last.
	DKReadAuditLogResponse response = new DKReadAuditLogResponse(request, tag, error, brokerConfig, operationTracking, extraTrackingList, auditLogRecords);
	return response;
}
};

public static final Parcelable.Creator<DKReadAuditLogResponse> CREATOR = new Parcelable.Creator<DKReadAuditLogResponse>() {
	@Override
	public DKReadAuditLogResponse createFromParcel(Parcel in) {
		return serializer.readFromParcel(in);
	}
	@Override
	public DKReadAuditLogResponse[] newArray(int size) {
		return new DKReadAuditLogResponse[size];
	}
};

	/**
	 * Null when no configuration was read or none was present in the JSON.
	 */
	TRBrokerConfig brokerConfig;
	ArrayList<DKAuditLogRecord> auditLogRecords;


	public DKReadAuditLogResponse(DKOperationRequest request, TRDevice device, TRError error, TRBrokerConfig brokerConfig, DKTracking operationTracking, ArrayList<DKTracking> extraTrackingList, ArrayList<DKAuditLogRecord> auditLogRecords) {
		super(request, device, error, operationTracking, extraTrackingList);
		this.auditLogRecords = auditLogRecords;
		this.brokerConfig = brokerConfig;
	}

	public TRBrokerConfig getBrokerConfig() {
		return brokerConfig;
	}

	/**
	 * Returns the stored list itself, which may be null.
	 */
	public ArrayList<DKAuditLogRecord> getResults() {
		return auditLogRecords;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    serializer.writeToParcel(this, dest, flags);
	}
}
