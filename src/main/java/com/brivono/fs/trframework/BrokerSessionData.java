/*
 * Holds the working state of one broker session: errors from each connection step, device identity
 * and battery bytes, timing values, actionStats, and audit and tracking records. recordErrorsAndReset
 * moves the per-attempt error fields into an error history so a retry starts clean, and
 * getRetryErrors reads that history back. Only some fields survive JSON: toJsonObject and
 * fillFromJson cover timing, device codes, exit code, battery bytes and actionStats, and parcelling
 * goes through that same JSON string, so keys, payload, location, error objects and record lists
 * are not carried across a Parcel.
 */
package com.brivono.fs.trframework;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The TR Broker session data.
 */
class BrokerSessionData implements Parcelable, JsonConvertible
{
    /**
     * Rebuilds instances through the private Parcel constructor, which parses the JSON string that
     * writeToParcel wrote.
     */
    public static final Creator<BrokerSessionData> CREATOR = new Creator<BrokerSessionData>()
    {
        @Override
        public BrokerSessionData createFromParcel(Parcel in)
        {
            return new BrokerSessionData(in);
        }

        @Override
        public BrokerSessionData[] newArray(int size)
        {
            return new BrokerSessionData[size];
        }
    };

    TRError error;
    OperationResult serviceDiscoveryError;
    OperationResult characteristicNotifyStateSetupError;
    OperationResult characteristicNotifyStateTeardownError;
    OperationResult disconnectError;
    BluetoothScanResult discoveredDevice;

    ConnectionConfig connectionConfig;
    ConnectionStats actionStats;
    OperationType operationType = OperationType.None;
    byte[] sessionKey;
    byte[] payload;
    int lastCommand;
    int connectionMode;
    short firmwareVersion;
    long brokerTime;
    short familyCode;
    short productCode;
    Location location;
    double brokerTimeAdjustment;
    long hostTime;
    int mtu;
    int resultCode;
    Long sessionOwnerId;
    long keyTime;
    String sessionId;
    String sessionUid;  // produced by app

    // Identity of the device this session talks to, as read from its connect response.
    long deviceSerialNumber;
    long deviceSystemCode;
    byte[] tetheringIdBytes;
    byte[] beaconMfgData;
    int rssi;
    Long permissionId;
    long programmingId;
    String hostSessionId;
    String logTag;
    int endReason;

    // What ConnectListener and ConnectionErrorHandler keep about the last disconnect: the
    // peripheral's result, the session result built from it, and the transport's timers.
    OperationResult lastResult;
    OperationResult pendingResult;
    TRError sessionResult;
    TRBrokerSession.Transport transport = new TRBrokerSession.Transport();

    DKTracking tracking;
    ArrayList<DKTracking> trackingList;

    ArrayList<DKAuditLogRecord> auditLogRecords;
    /**
     * Each entry is a snapshot map from recordErrorsAndReset, oldest first; nothing in this class
     * ever removes entries.
     */
    private final ArrayList<HashMap<String, Object>> errorHistory = new ArrayList<>();

    int retryCount;
    int pendingCount;
    byte[] batteryStatus;
    int sessionFlags;
    long activityTimestamp;
    long endTime;
    byte[] extraBytes;

    public BrokerSessionData ()
    {
        // Each session gets a fresh UUID here; the Parcel constructor does not call this one, so
        // an unparcelled instance has a null sessionUid.
        sessionUid = TextCodecUtils.randomUuidString();
    }

    public void addAuditLogRecord(DKAuditLogRecord auditLogRecord)
    {
        // Audit and tracking lists are created on the first add, so both stay null until a record
        // is added.
        if (this.auditLogRecords == null)
        {
            this.auditLogRecords = new ArrayList<>();
        }
        this.auditLogRecords.add(auditLogRecord);
    }

    public void addTracking(DKTracking tracking)
    {
        if (this.trackingList == null)
        {
            this.trackingList = new ArrayList<>();
        }
        this.trackingList.add(tracking);
    }

    public void recordErrorsAndReset()
    {
        // The snapshot is taken before clearing so the history keeps this attempt's values;
        // discoveredDevice is neither recorded nor cleared here.
        HashMap<String, Object> record = new HashMap<>();
        record.put("exitCode", this.resultCode);
        record.put("startSessionError", this.error);
        record.put("serviceDiscoveryError", this.serviceDiscoveryError);
        record.put("characteristicNotifyStateSetupError", this.characteristicNotifyStateSetupError);
        record.put("characteristicNotifyStateTeardownError", this.characteristicNotifyStateTeardownError);
        record.put("disconnectError", this.disconnectError);

        this.errorHistory.add(record);

        this.resultCode = 0;
        this.error = null;
        this.serviceDiscoveryError = null;
        this.characteristicNotifyStateSetupError = null;
        this.characteristicNotifyStateTeardownError = null;
        this.disconnectError = null;
    }

    public void closeSession()
    {
        // Requires actionStats and connectionConfig to be set, since both are used without a null
        // check.
        this.actionStats.startSession();
        this.connectionConfig.reset();
        this.actionStats.onIdle();
    }

    public int getBatteryLevel()
    {
        // Both battery readers return 0 when no status bytes are stored; the level comes from byte
        // 0 and the voltage from byte 1.
        if (this.batteryStatus != null)
        {
            // Level (BCD)
            int batteryLevel = ByteUtils.readBcd(this.batteryStatus, 0);
            return batteryLevel;
        }
        return 0;
    }

    public float getBatteryVoltage()
    {
        if (this.batteryStatus != null)
        {
            // Voltage (tenths of a volt)
            float batteryVoltage = ByteUtils.readUnsignedByte(this.batteryStatus, 1) / 10.0f;
            return batteryVoltage;
        }
        return 0;
    }



    @Override
    public int describeContents()
    {
        return 0;
    }

    public ArrayList<String> getRetryErrors()
    {
        ArrayList<String> exitCodes = new ArrayList<>();
        for (int i = 0; i < this.errorHistory.size(); i++)
        {
            Object value = this.errorHistory.get(i).get("exitCode");
            // Each stored Integer prints in uppercase hex with no prefix, for example 255 becomes
            // "FF".
            exitCodes.add(String.format(Locale.US, "%X", value));
        }
        return exitCodes;
    }

    public void resetMetrics()
    {
        // Metrics are replaced with a new object rather than cleared, and its session timer starts
        // at once.
        this.actionStats = new ConnectionStats();
        this.actionStats.startSessionTime();
    }

    @Override
    public void fillFromJson(JSONObject obj)
    {
        // JSON key names here must match those written in toJsonObject, including the lowercase
        // "keytime".
        keyTime = JsonUtils.getLong(obj, "keytime");
        brokerTimeAdjustment = JsonUtils.getDouble(obj, "adjustedTicks");
        hostTime = JsonUtils.getLong(obj, "brokerReferenceTime");
        brokerTime = JsonUtils.getLong(obj, "brokerTime");
        mtu = JsonUtils.getInt(obj, "mtu");
        resultCode = JsonUtils.getInt(obj, "exitCode");
        lastCommand = JsonUtils.getInt(obj, "lastCommand");
        connectionMode = JsonUtils.getInt(obj, "connectionMode");
        firmwareVersion = (short) JsonUtils.getInt(obj, "firmwareVersion");
        familyCode = (short) JsonUtils.getInt(obj, "familyCode");
        productCode = (short) JsonUtils.getInt(obj, "productCode");
        // batteryStatus is overwritten only when the key is present, so an earlier value
        // survives otherwise.
        String rawBatteryStatusHex = JsonUtils.optString(obj, "rawBatteryStatus", (String) null);
        if (rawBatteryStatusHex != null)
        {
            batteryStatus = TextCodecUtils.hexToBytes(rawBatteryStatusHex);
        }
        // actionStats is set to null first and rebuilt only when a actionStats object is present.
        actionStats = null;
        JSONObject metricsObject = JsonUtils.getObject(JSONObject.class, obj,"metrics");
        if (metricsObject != null)
        {
            actionStats = new ConnectionStats();
            actionStats.fillFromJson(metricsObject);
        }
    }

    public void refreshLocation()
    {
        // Requires connectionConfig to be set; location keeps its previous value when no provider
        // is configured.
        TRLocationProvider locationProvider = this.connectionConfig.locationProvider;
        if (locationProvider != null)
        {
            this.location = locationProvider.getLocation();
        }
    }

    @Override
    public JSONObject toJsonObject()
    {
        JSONObject obj = new JSONObject();
        JsonUtils.put(obj, "keytime", keyTime);
        JsonUtils.put(obj, "adjustedTicks", brokerTimeAdjustment);
        JsonUtils.put(obj, "brokerReferenceTime", hostTime);
        JsonUtils.put(obj, "brokerTime", brokerTime);
        // actionStats must be non-null here, because its own JSON is nested under the "metrics" key.
        JsonUtils.put(obj, "metrics", actionStats.toJsonObject());
        JsonUtils.put(obj, "mtu", mtu);
        JsonUtils.put(obj, "exitCode", resultCode);
        JsonUtils.put(obj, "lastCommand", lastCommand);
        JsonUtils.put(obj, "connectionMode", connectionMode);
        JsonUtils.put(obj, "firmwareVersion", firmwareVersion);
        JsonUtils.put(obj, "familyCode", familyCode);
        JsonUtils.put(obj, "productCode", productCode);
        JsonUtils.put(obj, "rawBatteryStatus", TextCodecUtils.bytesToHex(batteryStatus));
        return obj;
    }

    /**
     * Does not chain to the public constructor, so sessionUid stays null; a string that cannot be
     * parsed leaves every field at its default.
     */
    private BrokerSessionData(Parcel in)
    {
        JSONObject obj = JsonUtils.parseJson(in.readString());
        if (obj != null)
        {
            this.fillFromJson(obj);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.toJsonObject().toString());
    }
}
