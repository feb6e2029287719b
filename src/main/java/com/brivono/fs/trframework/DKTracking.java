/*
 * Holds one lock activity event: key and device serials, system codes, timestamps, phone location,
 * battery bytes, download type and checksum. It moves this data between three forms. The
 * constructor copies a TrackingRecord and puts a default in place of each missing value. The
 * serializer maps each field to a named JSON key and back, and parceling goes through that
 * serializer in both writeToParcel and CREATOR. The static getters and setters that take the
 * object as their first argument are what the serializer uses, while the instance getters expose
 * the same fields to callers. JSON reading and the record constructor apply the same defaults, so
 * a missing field ends up the same either way.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Contains tracking information for a single lock activity event */
public class DKTracking implements Parcelable {

	/**
	 * Single shared converter used by writeToParcel, CREATOR and the list helpers; toJson and
	 * fromJson must use the same key strings, since a mismatch makes that field fall back to its
	 * default on read without any error.
	 */
	static final JsonParcelable<DKTracking> serializer = new JsonParcelable<DKTracking>() {

		@Override
		public JSONObject toJson(DKTracking value) {
			JSONObject obj = new JSONObject();
			JsonFieldReader.put(obj, "keySerial", getKeySerial2(value));
			JsonFieldReader.put(obj, "operationCode", getOperationCode2(value));
			JsonFieldReader.put(obj, "deviceSerial", getDeviceSerial2(value));
			JsonFieldReader.put(obj, "keyTimestamp", getKeyTimestamp2(value));
			JsonFieldReader.put(obj, "deviceSystemCode", getDeviceSystemCode2(value));
			JsonFieldReader.put(obj, "latitude", getLatitude2(value));
			JsonFieldReader.put(obj, "longitude", getLongitude2(value));
			JsonFieldReader.put(obj, "locationAccuracy", getLocationAccuracy2(value));
			JsonFieldReader.put(obj, "locationTimestamp", getLocationTimestamp2(value));
			JsonFieldReader.put(obj, "remoteProgrammingId", getRemoteProgrammingId2(value));
			JsonFieldReader.put(obj, "keyInfo", getKeyInfo2(value));
			JsonFieldReader.put(obj, "activityDate", getActivityDate2(value));
			JsonFieldReader.put(obj, "deviceBatteryStatus", getDeviceBatteryStatus2(value));
			// The download type is stored as its integer value and rebuilt with
			// DKDownloadType.fromValue on read.
			JsonFieldReader.put(obj, "downloadType", getDownloadType2(value).getValue());
			JsonFieldReader.put(obj, "checksum", getChecksum2(value));
			JsonFieldReader.put(obj, "keySystemCode", getKeySystemCode2(value));
			JsonFieldReader.put(obj, "brokerReferenceTime", getBrokerReferenceTime2(value));
			return obj;
		}

		@Override
		public DKTracking fromJson(JSONObject obj) {
			DKTracking value = new DKTracking();
			DKTracking.setKeySerial(value, JsonFieldReader.getLong(obj, "keySerial", 0));
			// -1 is the default for a missing operation code, the same as the TrackingRecord
			// constructor uses, while the other numbers default to 0.
			DKTracking.setOperationCode(value, JsonFieldReader.getInt(obj, "operationCode", -1));
			DKTracking.setDeviceSerial(value, JsonFieldReader.getLong(obj, "deviceSerial", 0));
			DKTracking.setKeyTimestamp(value, JsonFieldReader.getLong(obj, "keyTimestamp", 0));
			DKTracking.setDeviceSystemCode2(value, JsonFieldReader.getLong(obj, "deviceSystemCode", 0));
			DKTracking.setLatitude2(value, JsonFieldReader.getDouble(obj, "latitude", 0));
			DKTracking.setLongitude2(value, JsonFieldReader.getDouble(obj, "longitude", 0));
			DKTracking.setLocationAccuracy2(value, JsonFieldReader.getDouble(obj, "locationAccuracy", 0));
			DKTracking.setLocationTimestamp2(value, JsonFieldReader.getLong(obj, "locationTimestamp", 0));
			DKTracking.setRemoteProgrammingId2(value, JsonFieldReader.getLong(obj, "remoteProgrammingId", 0));
			DKTracking.setKeyInfo(value, JsonFieldReader.getString(obj, "keyInfo", ""));
			DKTracking.setActivityDate(value, JsonFieldReader.getLong(obj, "activityDate", 0));
			// A missing downloadType key falls back to the integer of the default type before
			// conversion, so fromValue always receives a number.
			DKTracking.setDownloadType(value,
					DKDownloadType.fromValue(JsonFieldReader.getInt(obj, "downloadType",
							DKTracking.getDefaultDownloadType().getValue())));
			// A missing battery status becomes the shared zero-length array rather than null.
			DKTracking.setDeviceBatteryStatus(value,
					JsonFieldReader.getBytes(obj, "deviceBatteryStatus", DKTracking.getEmptyBytes()));
			DKTracking.setChecksum(value, JsonFieldReader.getInt(obj, "checksum", 0));
			DKTracking.setKeySystemCode(value, JsonFieldReader.getLong(obj, "keySystemCode", 0));
			DKTracking.setBrokerReferenceTime(value, JsonFieldReader.getLong(obj, "brokerReferenceTime", 0));
			return value;
		}

		@Override
		public JSONArray toJsonArray(ArrayList<DKTracking> value) {
			JSONArray array = new JSONArray();
			// If converting any entry throws, including when the list itself is null, everything
			// built so far is discarded and an empty array is returned, so the output holds every
			// entry or none.
			try {
				for (DKTracking entry : value) {
					array.put(serializer.toJson(entry));
				}
			} catch (Exception e) {
				array = new JSONArray();
			}
			return array;
		}

		@Override
		public ArrayList<DKTracking> fromJsonArray(JSONArray array) {
			// A null input gives an empty list, while a failure on any element discards the
			// partial list and returns null, so callers must handle both outcomes; elements that
			// come back null are skipped.
			ArrayList<DKTracking> output = new ArrayList<DKTracking>();
			if (array != null) {
				try {
					for (int i = 0; i < array.length(); i++) {
						JSONObject obj = array.getJSONObject(i);
						if (obj != null) {
							DKTracking value = DKTracking.serializer.fromJson(obj);
							output.add(value);
						}
					}
				} catch(Exception e) {
					output = null; // Invalid list
				}
			}
			return output;
		}
	};
	/**
	 * Rebuilds instances from a parcel through the same serializer that writeToParcel uses, so
	 * both sides agree on the format.
	 */
	public static final Parcelable.Creator<DKTracking> CREATOR = new Parcelable.Creator<DKTracking>() {

		@Override
		public DKTracking createFromParcel(Parcel source) {
			return serializer.readFromParcel(source);
		}

		@Override
		public DKTracking[] newArray(int size) {
			return new DKTracking[size];
		}
	};
	/**
	 * Fields have no initializers: the no-argument constructor leaves keyInfo, deviceBatteryStatus
	 * and downloadType null and operationCode at 0 rather than -1, unlike the defaults applied by
	 * fromJson and the TrackingRecord constructor.
	 */
	private long keySerial;
	private int operationCode;
	private long deviceSerial;
	private long keyTimestamp;
	private long deviceSystemCode;
	private double latitude;
	private double longitude;
	private double locationAccuracy;
	private long locationTimestamp;
	private long remoteProgrammingId;
	private String keyInfo;
	private long activityDate;
	private byte[] deviceBatteryStatus;
	private DKDownloadType downloadType;
	private int checksum;
	private long keySystemCode;
	private long brokerReferenceTime;

	/**
	 * Internal use only
	 */
	public static long getKeySerial2(DKTracking self) {
		return self.keySerial;
	}

	/**
	 * Internal use only
	 */
	public static int getOperationCode2(DKTracking self) {
		return self.operationCode;
	}

	public static String getKeyInfo2(DKTracking self) {
		return self.keyInfo;
	}

	public static long getActivityDate2(DKTracking self) {
		return self.activityDate;
	}

	public static byte[] getDeviceBatteryStatus2(DKTracking self) {
		return self.deviceBatteryStatus;
	}

	public static DKDownloadType getDownloadType2(DKTracking self) {
		return self.downloadType;
	}

	public static int getChecksum2(DKTracking self) {
		return self.checksum;
	}

	public static long getKeySystemCode2(DKTracking self) {
		return self.keySystemCode;
	}

	public static long getBrokerReferenceTime2(DKTracking self) {
		return self.brokerReferenceTime;
	}

	/**
	 * Creates a tracking object from a tracking record, using defaults for missing values.
	 *
	 * @param trackingRecord the tracking record to copy
	 */
	public DKTracking(TrackingRecord trackingRecord) {
		// Each record getter result passes through NullSafeValues.valueOrDefault with the same
		// defaults fromJson uses; trackingRecord itself must not be null, since its getters are
		// called directly.
		this.keySerial = NullSafeValues.valueOrDefault(trackingRecord.getKeySerial(), 0L);
		this.operationCode = NullSafeValues.valueOrDefault(trackingRecord.getOperationCode(), -1);
		this.deviceSerial = NullSafeValues.valueOrDefault(trackingRecord.getDeviceSerial(), 0L);
		this.keyTimestamp = NullSafeValues.valueOrDefault(trackingRecord.getKeyTimestamp(), 0L);
		this.deviceSystemCode = NullSafeValues.valueOrDefault(trackingRecord.getDeviceSystemCode(), 0L);
		this.latitude = NullSafeValues.valueOrDefault(trackingRecord.getLatitude(), 0d);
		this.longitude = NullSafeValues.valueOrDefault(trackingRecord.getLongitude(), 0d);
		this.locationAccuracy = NullSafeValues.valueOrDefault(trackingRecord.getLocationAccuracy(), 0d);
		this.locationTimestamp = NullSafeValues.valueOrDefault(trackingRecord.getLocationTimestamp(), 0L);
		this.remoteProgrammingId = NullSafeValues.valueOrDefault(trackingRecord.getRemoteProgrammingId(), 0L);
		// keyInfo is filled from the record's keyholder info.
		this.keyInfo = NullSafeValues.valueOrDefault(trackingRecord.getKeyholderInfo(), "");
		this.activityDate = NullSafeValues.valueOrDefault(trackingRecord.getActivityTimestamp(), 0L);
		this.deviceBatteryStatus = NullSafeValues.valueOrDefault(trackingRecord.getDeviceBatteryStatus(), emptyBytes);
		// The raw download type integer is defaulted first and then converted, so a record without
		// one gets the default type.
		this.downloadType = DKDownloadType.fromValue(NullSafeValues.valueOrDefault(trackingRecord.getDownloadType(),
				defaultDownloadType.getValue()));
		this.checksum = NullSafeValues.valueOrDefault(trackingRecord.getChecksum(), 0);
		this.keySystemCode = NullSafeValues.valueOrDefault(trackingRecord.getKeySystemCode(), 0L);
		this.brokerReferenceTime = NullSafeValues.valueOrDefault(trackingRecord.getBrokerReferenceTime(), 0L);
	}

	public DKTracking() {
	}

	/**
	 * Each static setter here and below assigns the field and returns the same value it was given.
	 */
	public static long setKeySerial(DKTracking self, long keySerial) {
		self.keySerial = keySerial;
		return keySerial;
	}

	public static long setActivityDate(DKTracking self, long activityDate) {
		self.activityDate = activityDate;
		return activityDate;
	}

	public static long setKeySystemCode(DKTracking self, long keySystemCode) {
		self.keySystemCode = keySystemCode;
		return keySystemCode;
	}

	public static long setBrokerReferenceTime(DKTracking self, long brokerReferenceTime) {
		self.brokerReferenceTime = brokerReferenceTime;
		return brokerReferenceTime;
	}

	public static long setDeviceSerial(DKTracking self, long deviceSerial) {
		self.deviceSerial = deviceSerial;
		return deviceSerial;
	}

	public static long setKeyTimestamp(DKTracking self, long keyTimestamp) {
		self.keyTimestamp = keyTimestamp;
		return keyTimestamp;
	}

	public static long setDeviceSystemCode2(DKTracking self, long deviceSystemCode) {
		self.deviceSystemCode = deviceSystemCode;
		return deviceSystemCode;
	}

	public static long setLocationTimestamp2(DKTracking self, long locationTimestamp) {
		self.locationTimestamp = locationTimestamp;
		return locationTimestamp;
	}

	public static long setRemoteProgrammingId2(DKTracking self, long remoteProgrammingId) {
		self.remoteProgrammingId = remoteProgrammingId;
		return remoteProgrammingId;
	}

	public static String setKeyInfo(DKTracking self, String keyInfo) {
		self.keyInfo = keyInfo;
		return keyInfo;
	}

	public static int setChecksum(DKTracking self, int checksum) {
		self.checksum = checksum;
		return checksum;
	}

	public static double setLocationAccuracy2(DKTracking self, double locationAccuracy) {
		self.locationAccuracy = locationAccuracy;
		return locationAccuracy;
	}

	public static int setOperationCode(DKTracking self, int operationCode) {
		self.operationCode = operationCode;
		return operationCode;
	}

	/**
	 * Shared zero-length array used as the default battery status; every default-filled instance
	 * refers to this same object.
	 */
	public static byte[] getEmptyBytes() {
		return emptyBytes;
	}

	public static byte[] setDeviceBatteryStatus(DKTracking self, byte[] deviceBatteryStatus) {
		self.deviceBatteryStatus = deviceBatteryStatus;
		return deviceBatteryStatus;
	}

	public static double setLongitude2(DKTracking self, double longitude) {
		self.longitude = longitude;
		return longitude;
	}

	public static DKDownloadType setDownloadType(DKTracking self, DKDownloadType downloadType) {
		self.downloadType = downloadType;
		return downloadType;
	}

	/**
	 * Default download type applied when neither a TrackingRecord nor JSON supplies one.
	 */
	public static DKDownloadType getDefaultDownloadType() {
		return defaultDownloadType;
	}

	public static double setLatitude2(DKTracking self, double latitude) {
		self.latitude = latitude;
		return latitude;
	}

	/**
	 * The serial number of the device.
	 *
	 * @return The device serial number
	 */
	public static long getDeviceSerial2(DKTracking self) {
		return self.deviceSerial;
	}

	/**
	 * The timestamp of the key on the phone.
	 *
	 * @return The key timestamp
	 */
	public static long getKeyTimestamp2(DKTracking self) {
		return self.keyTimestamp;
	}

	/**
	 * The system code written to the device.
	 *
	 * @return The device system code
	 */
	public static long getDeviceSystemCode2(DKTracking self) {
		return self.deviceSystemCode;
	}

	/**
	 * The phone latitude when the action occurred.
	 *
	 * @return The latitude of the phone when the event occurred
	 */
	public static double getLatitude2(DKTracking self) {
		return self.latitude;
	}

	/**
	 * The phone longitude when the action occurred.
	 *
	 * @return The longitude of the phone when the event occurred
	 */
	public static double getLongitude2(DKTracking self) {
		return self.longitude;
	}

	/**
	 * The estimated accuracy of the latitude and longitude.
	 *
	 * @return The estimated location accuracy
	 */
	public static double getLocationAccuracy2(DKTracking self) {
		return self.locationAccuracy;
	}

	/**
	 * Timestamp of the phone when the phone GPS coordinates were returned.
	 *
	 * @return The location timestamp
	 */
	public static long getLocationTimestamp2(DKTracking self) {
		return self.locationTimestamp;
	}

	/**
	 * The remote programming event associated with the tracking record.
	 *
	 * @return The remote programming identifier
	 */
	public static long getRemoteProgrammingId2(DKTracking self) {
		return self.remoteProgrammingId;
	}

	@Override
	public int describeContents() {
		// No special objects such as file descriptors are written, so no content flags are
		// reported.
		return 0;
	}

	/**
	 * The date of the activity this tracking record describes
	 *
	 * @return The activity date
	 */
	public long getActivityDate() {
		return this.activityDate;
	}

	/**
	 * The broker reference time of the tracking record.
	 * 
	 * @return The broker reference time
	 */
	public long getBrokerReferenceTime() {
		return brokerReferenceTime;
	}

	/**
	 * Tracking package checksum.
	 * 
	 * @return The checksum
	 */
	public int getChecksum() {
		return checksum;
	}

	/**
	 * The status of the device battery, as raw bytes.
	 * 
	 * @return The status of the battery
	 */
	public byte[] getDeviceBatteryStatus() {
		// Returns the stored array itself rather than a copy, so changes a caller makes to it
		// change this object.
		return this.deviceBatteryStatus;
	}

	public long getDeviceSerial() {
		return this.deviceSerial;
	}

	public long getDeviceSystemCode() {
		return this.deviceSystemCode;
	}

	/**
	 * The type of download that generated this tracking record.
	 * 
	 * @see DKDownloadType
	 * @return The download type associated with the tracking event.
	 */
	public DKDownloadType getDownloadType() {
		return this.downloadType;
	}

	public String getKeyInfo() {
		return this.keyInfo;
	}

	public long getKeySerial() {
		return this.keySerial;
	}

	public long getKeySystemCode() {
		return this.keySystemCode;
	}

	public long getKeyTimestamp() {
		return keyTimestamp;
	}

	public double getLatitude() {
		return this.latitude;
	}

	public double getLocationAccuracy() {
		return this.locationAccuracy;
	}

	public long getLocationTimestamp() {
		return this.locationTimestamp;
	}

	public double getLongitude() {
		return this.longitude;
	}

	/**
	 * The operation associated with this tracking record (if present)
	 *
	 * @return The operation that generated this tracking record
	 */
	public int getOperationCode() {
		return this.operationCode;
	}

	public long getRemoteProgrammingId() {
		return this.remoteProgrammingId;
	}

	/**
	 * Instance setters cover only the device system code, location and remote programming fields;
	 * the rest are set through the static setters.
	 */
	public void setDeviceSystemCode(long deviceSystemCode) {
		this.deviceSystemCode = deviceSystemCode;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLocationAccuracy(double locationAccuracy) {
		this.locationAccuracy = locationAccuracy;
	}

	public void setLocationTimestamp(long locationTimestamp) {
		this.locationTimestamp = locationTimestamp;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setRemoteProgrammingId(long remoteProgrammingId) {
		this.remoteProgrammingId = remoteProgrammingId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Delegates to the shared serializer, so the parcel form matches what CREATOR reads back.
		serializer.writeToParcel(this, dest, flags);
	}
	/**
	 * Static fields initialize in textual order, so these are set after serializer and CREATOR are
	 * created; they are only read when methods run, not during that initialization.
	 */
	private static final byte[] emptyBytes = new byte[0];
	private static final DKDownloadType defaultDownloadType = DKDownloadType.Extra;
}
