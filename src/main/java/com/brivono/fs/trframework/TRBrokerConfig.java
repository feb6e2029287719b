/*
 * The configuration of one lock (broker) as a session reads it from the lock or is asked to write
 * it: identity (UPI, serial number, family and product codes, module code), advertising and
 * beacon settings, iBeacon and RMS event settings, access code, timed access slots, battery bytes
 * and the versions of its firmware components. It travels inside requests and responses as a JSON
 * object whose keys are the field names.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TRBrokerConfig implements JsonConvertible {

    Long upi;
    Long serialNumber;
    Integer familyCode;
    Integer productCode;
    String moduleCode;

    /** Advertising interval in milliseconds. */
    Integer advertisingInterval;
    Integer beaconTxPower;
    Integer normalModeRate;
    Integer normalModeTxPower;
    Integer lowPowerRate;
    Integer lowPowerModeTxPower;
    Integer burstModeDuration;
    Integer burstModeRate;
    Integer burstModeTxPower;

    boolean iBeaconSupported;
    Boolean iBeaconEnabled;
    byte[] iBeaconUuid;
    Integer iBeaconMajor;
    Integer iBeaconMinor;
    Byte iBeaconPower;
    byte[] iBeaconMac;

    boolean rmsEventEnabled;
    boolean rmsEncryptionEnabled;

    String accessCode;
    Boolean accessCodeRequired;

    Boolean timedAccessEnabled;
    final ArrayList<DKTimedAccess> timedAccesses = new ArrayList<>();

    byte[] batteryStatus;

    final ArrayList<TRComponentVersion> componentVersions = new ArrayList<>();

    public TRBrokerConfig() {
    }

    public Integer getAdvertisingInterval() {
        return advertisingInterval;
    }

    public boolean isIBeaconIsSupported() {
        return iBeaconSupported;
    }

    public Boolean isIBeaconEnabled() {
        return iBeaconEnabled;
    }

    public boolean isRmsEventEnabled() {
        return rmsEventEnabled;
    }

    public boolean isRmsEncryptionEnabled() {
        return rmsEncryptionEnabled;
    }

    public Boolean isAccessCodeRequired() {
        return accessCodeRequired;
    }

    public Boolean isTimedAccessEnabled() {
        return timedAccessEnabled;
    }

    /**
     * The display names of the component versions ("CP: 3.12"), joined with single spaces in list
     * order, the same form TRFirmwareSet gives for its images.
     */
    public String getFirmwareVersionSummary() {
        ArrayList<String> names = new ArrayList<>();
        for (TRComponentVersion version : componentVersions) {
            names.add(version.getDisplayName());
        }
        return Strings.joinList(names, " ");
    }

    @Override
    public void fillFromJson(JSONObject json) {
        upi = JsonUtils.getLong(json, "upi");
        serialNumber = JsonUtils.getLong(json, "serialNumber");
        familyCode = JsonUtils.getInteger(json, "familyCode");
        productCode = JsonUtils.getInteger(json, "productCode");
        moduleCode = JsonUtils.getString(json, "moduleCode");

        advertisingInterval = JsonUtils.getInteger(json, "advertisingInterval");
        beaconTxPower = JsonUtils.getInteger(json, "beaconTxPower");
        normalModeRate = JsonUtils.getInteger(json, "normalModeRate");
        normalModeTxPower = JsonUtils.getInteger(json, "normalModeTxPower");
        lowPowerRate = JsonUtils.getInteger(json, "lowPowerRate");
        lowPowerModeTxPower = JsonUtils.getInteger(json, "lowPowerModeTxPower");
        burstModeDuration = JsonUtils.getInteger(json, "burstModeDuration");
        burstModeRate = JsonUtils.getInteger(json, "burstModeRate");
        burstModeTxPower = JsonUtils.getInteger(json, "burstModeTxPower");

        iBeaconSupported = JsonUtils.optBoolean(json, "iBeaconSupported", false);
        iBeaconEnabled = JsonUtils.getBoolean(json, "iBeaconEnabled");
        iBeaconUuid = Strings.hexToBytes(JsonUtils.optString(json, "iBeaconUuid", (String) null));
        iBeaconMajor = JsonUtils.getInteger(json, "iBeaconMajor");
        iBeaconMinor = JsonUtils.getInteger(json, "iBeaconMinor");
        Integer power = JsonUtils.getInteger(json, "iBeaconPower");
        iBeaconPower = power != null ? Byte.valueOf(power.byteValue()) : null;
        iBeaconMac = Strings.hexToBytes(JsonUtils.optString(json, "iBeaconMac", (String) null));

        rmsEventEnabled = JsonUtils.optBoolean(json, "rmsEventEnabled", false);
        rmsEncryptionEnabled = JsonUtils.optBoolean(json, "rmsEncryptionEnabled", false);

        accessCode = JsonUtils.getString(json, "accessCode");
        accessCodeRequired = JsonUtils.getBoolean(json, "accessCodeRequired");

        timedAccessEnabled = JsonUtils.getBoolean(json, "timedAccessEnabled");
        timedAccesses.clear();
        timedAccesses.addAll(DKTimedAccess.fromJsonArray(JsonUtils.optJsonArray(json, "timedAccesses")));

        batteryStatus = Strings.hexToBytes(JsonUtils.optString(json, "batteryStatus", (String) null));

        componentVersions.clear();
        JSONArray versions = JsonUtils.optJsonArray(json, "componentVersions");
        if (versions != null) {
            componentVersions.addAll(TRComponentVersion.parceler.fromJsonArray(versions));
        }
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "upi", upi);
        JsonUtils.put(json, "serialNumber", serialNumber);
        JsonUtils.put(json, "familyCode", familyCode);
        JsonUtils.put(json, "productCode", productCode);
        JsonUtils.put(json, "moduleCode", moduleCode);

        JsonUtils.put(json, "advertisingInterval", advertisingInterval);
        JsonUtils.put(json, "beaconTxPower", beaconTxPower);
        JsonUtils.put(json, "normalModeRate", normalModeRate);
        JsonUtils.put(json, "normalModeTxPower", normalModeTxPower);
        JsonUtils.put(json, "lowPowerRate", lowPowerRate);
        JsonUtils.put(json, "lowPowerModeTxPower", lowPowerModeTxPower);
        JsonUtils.put(json, "burstModeDuration", burstModeDuration);
        JsonUtils.put(json, "burstModeRate", burstModeRate);
        JsonUtils.put(json, "burstModeTxPower", burstModeTxPower);

        JsonUtils.safePut(json, "iBeaconSupported", iBeaconSupported);
        JsonUtils.safePut(json, "iBeaconEnabled", iBeaconEnabled);
        if (iBeaconUuid != null) {
            JsonUtils.put(json, "iBeaconUuid", Strings.toHex(iBeaconUuid));
        }
        JsonUtils.put(json, "iBeaconMajor", iBeaconMajor);
        JsonUtils.put(json, "iBeaconMinor", iBeaconMinor);
        if (iBeaconPower != null) {
            JsonUtils.put(json, "iBeaconPower", Integer.valueOf(iBeaconPower));
        }
        if (iBeaconMac != null) {
            JsonUtils.put(json, "iBeaconMac", Strings.toHex(iBeaconMac));
        }

        JsonUtils.safePut(json, "rmsEventEnabled", rmsEventEnabled);
        JsonUtils.safePut(json, "rmsEncryptionEnabled", rmsEncryptionEnabled);

        JsonUtils.put(json, "accessCode", accessCode);
        JsonUtils.safePut(json, "accessCodeRequired", accessCodeRequired);

        JsonUtils.safePut(json, "timedAccessEnabled", timedAccessEnabled);
        JSONArray accesses = new JSONArray();
        for (DKTimedAccess access : timedAccesses) {
            accesses.put(access.toJsonObject());
        }
        JsonUtils.put(json, "timedAccesses", accesses);

        if (batteryStatus != null) {
            JsonUtils.put(json, "batteryStatus", Strings.toHex(batteryStatus));
        }

        JsonUtils.put(json, "componentVersions", TRComponentVersion.parceler.toJsonArray(componentVersions));
        return json;
    }
}
