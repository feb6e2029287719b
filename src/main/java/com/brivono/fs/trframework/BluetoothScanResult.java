package com.brivono.fs.trframework;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One advert of a lock ("broker"): the device, its RSSI and the raw scan record, with the module
 * values read from the record.
 *
 * The scan record is a list of advertising structures ([length][type][data]). Two are read:
 * - Service data (type 0x16) of the 16-bit service 0xFEA7, all big-endian:
 *   [0-3] serial number, [4-5] status flags, [6] battery capacity, [7-8] product code,
 *   [9] capabilities reference id, [10-11] capability flags, [12-13] manufacturing code,
 *   [14] capability bits version, [15-18] capability bits, and [19-22] system code, which only a
 *   full beacon carries; a partial beacon ends after byte 18.
 * - Manufacturer data (type 0xFF): a 2-byte company id, then the vendor records that
 *   AdvertisementDataParser reads (Supra, event counter, event data). It is kept as beaconData.
 */
class BluetoothScanResult extends UUPeripheral {

    static final int SERVICE_UUID_16 = 0xFEA7;

    // Status flags
    static final int STATUS_DOOR_UNLOCKED = 0x0001;
    static final int STATUS_DOOR_OPEN = 0x0002;
    static final int STATUS_PRIVACY_DEADBOLT = 0x0004;
    static final int STATUS_RTC_RESET_REQUIRED = 0x0008;
    static final int STATUS_ONE_WAY_RMS = 0x0010;
    static final int STATUS_ONE_WAY_RMS_ENCRYPTION = 0x0020;
    static final int STATUS_IBEACON = 0x0040;
    static final int STATUS_TWO_WAY_ORMS = 0x0080;
    static final int STATUS_OPL = 0x0100;
    static final int STATUS_ENVIRONMENT_DEVICE = 0x0200;

    // Capability flags
    static final int CAPABILITY_MODE_4 = 0x0001;
    static final int CAPABILITY_MODE_6 = 0x0002;
    static final int CAPABILITY_MODE_7 = 0x0004;
    static final int CAPABILITY_MODE_8 = 0x0008;
    static final int CAPABILITY_ECC = 0x0010;
    static final int CAPABILITY_REDUCED_INSTRUCTION_SET = 0x0020;
    static final int CAPABILITY_FULLY_ENCRYPTED = 0x0040;
    static final int CAPABILITY_PARTIALLY_ENCRYPTED = 0x0080;

    private static final int PARTIAL_LENGTH = 19;
    private static final int FULL_LENGTH = 23;

    private boolean valid;
    private boolean fullBeacon;
    private long serialNumber;
    private Long systemCode;
    private int statusFlags;
    private int batteryCapacity;
    private int manufacturingCode;
    private String friendlyName;
    private byte[] beaconData;
    private Integer eventCounter;
    private byte[] encryptedEventData;

    // Read directly by DKModuleAdvertisement, BeaconRecord and DirectKeyCapabilities.
    int productCode;
    int capabilitiesReferenceId;
    int capabilityFlags;
    int capabilityBitsVersion;
    String capabilityBits;

    /** An empty result, filled by fillFromJson. */
    public BluetoothScanResult() {
    }

    public BluetoothScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        super(device, rssi, scanRecord);
        parseScanRecord();
    }

    private void parseScanRecord() {
        valid = false;
        fullBeacon = false;
        systemCode = null;
        byte[] record = this.scanRecord;
        if (record == null) {
            return;
        }
        int index = 0;
        while (index < record.length) {
            int length = record[index] & 0xFF;
            if (length == 0 || index + 1 + length > record.length) {
                break;
            }
            int type = record[index + 1] & 0xFF;
            byte[] field = Arrays.copyOfRange(record, index + 2, index + 1 + length);
            if (type == 0x16 && field.length >= 2 && ByteUtils.readUint16(0, field, 0) == SERVICE_UUID_16) {
                parseServiceData(Arrays.copyOfRange(field, 2, field.length));
            } else if (type == 0xFF) {
                parseManufacturerData(field);
            } else if (type == 0x08 || type == 0x09) {
                friendlyName = new String(field, java.nio.charset.StandardCharsets.UTF_8);
            }
            index += 1 + length;
        }
        if (friendlyName == null) {
            friendlyName = getName();
        }
    }

    private void parseServiceData(byte[] data) {
        if (data.length < PARTIAL_LENGTH) {
            return;
        }
        serialNumber = ByteUtils.readUnsignedInt(1, data, 0);
        statusFlags = ByteUtils.readUint16(1, data, 4);
        batteryCapacity = ByteUtils.readUnsignedByte(data, 6);
        productCode = ByteUtils.readUint16(1, data, 7);
        capabilitiesReferenceId = ByteUtils.readUnsignedByte(data, 9);
        capabilityFlags = ByteUtils.readUint16(1, data, 10);
        manufacturingCode = ByteUtils.readUint16(1, data, 12);
        capabilityBitsVersion = ByteUtils.readUnsignedByte(data, 14);
        capabilityBits = Strings.toHex(Arrays.copyOfRange(data, 15, 19));
        if (data.length >= FULL_LENGTH) {
            systemCode = ByteUtils.readUnsignedInt(1, data, 19);
            fullBeacon = true;
        }
        valid = true;
    }

    private void parseManufacturerData(byte[] data) {
        beaconData = data;
        eventCounter = null;
        encryptedEventData = null;
        if (data.length <= 2) {
            return;
        }
        ArrayList<AdvertisementVendorData> records = AdvertisementDataParser.parseVendorData(data, 2);
        for (AdvertisementVendorData record : records) {
            if (record instanceof DeviceInfoFrame) {
                encryptedEventData = ((DeviceInfoFrame) record).data;
                eventCounter = ((DeviceInfoFrame) record).settingValue;
            } else if (record instanceof SettingReadTask) {
                eventCounter = ((SettingReadTask) record).settingValue;
            }
        }
    }

    /** True when the advert carried the module's service data. */
    public boolean isValid() {
        return valid;
    }

    /** True when the advert carried the system code as well. */
    public boolean isFullBeacon() {
        return fullBeacon;
    }

    public long getSerialNumber() {
        return serialNumber;
    }

    public boolean hasSystemCode() {
        return systemCode != null;
    }

    /** The system code, or 0 when neither the advert nor setSystemCode gave one. */
    public long getSystemCode() {
        return systemCode != null ? systemCode : 0L;
    }

    /** Sets a system code found elsewhere, for a partial beacon. */
    public void setSystemCode(long systemCode) {
        this.systemCode = systemCode;
    }

    public int getStatusFlags() {
        return statusFlags;
    }

    public int getBatteryCapacity() {
        return batteryCapacity;
    }

    public int getManufacturingCode() {
        return manufacturingCode;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getCapabilityBits() {
        return capabilityBits;
    }

    /** The manufacturer data of the advert, vendor records included. */
    public byte[] getBeaconData() {
        return beaconData;
    }

    public Integer getEventCounter() {
        return eventCounter;
    }

    public byte[] getEncryptedEventData() {
        return encryptedEventData;
    }

    public boolean isDoorUnlocked() {
        return ByteUtils.hasFlags(statusFlags, STATUS_DOOR_UNLOCKED);
    }

    public boolean isDoorOpen() {
        return ByteUtils.hasFlags(statusFlags, STATUS_DOOR_OPEN);
    }

    public boolean isPrivacyDeadboltSet() {
        return ByteUtils.hasFlags(statusFlags, STATUS_PRIVACY_DEADBOLT);
    }

    public boolean isRtcResetRequired() {
        return ByteUtils.hasFlags(statusFlags, STATUS_RTC_RESET_REQUIRED);
    }

    public boolean isOneWayRmsEnabled() {
        return ByteUtils.hasFlags(statusFlags, STATUS_ONE_WAY_RMS);
    }

    public boolean isOneWayRmsEncryptionEnabled() {
        return ByteUtils.hasFlags(statusFlags, STATUS_ONE_WAY_RMS_ENCRYPTION);
    }

    public boolean isIBeaconEnabled() {
        return ByteUtils.hasFlags(statusFlags, STATUS_IBEACON);
    }

    public boolean isTwoWayOrmsEnabled() {
        return ByteUtils.hasFlags(statusFlags, STATUS_TWO_WAY_ORMS);
    }

    public boolean isOplEnabled() {
        return ByteUtils.hasFlags(statusFlags, STATUS_OPL);
    }

    /** Environment devices are reached with environment and remote credentials. */
    public boolean isEnvironmentDevice() {
        return ByteUtils.hasFlags(statusFlags, STATUS_ENVIRONMENT_DEVICE);
    }

    public boolean isSupportsMode4() {
        return ByteUtils.hasFlags(capabilityFlags, CAPABILITY_MODE_4);
    }

    public boolean isSupportsMode6() {
        return ByteUtils.hasFlags(capabilityFlags, CAPABILITY_MODE_6);
    }

    public boolean isSupportsMode7() {
        return ByteUtils.hasFlags(capabilityFlags, CAPABILITY_MODE_7);
    }

    public boolean isSupportsMode8() {
        return ByteUtils.hasFlags(capabilityFlags, CAPABILITY_MODE_8);
    }

    public boolean isEccSupported() {
        return ByteUtils.hasFlags(capabilityFlags, CAPABILITY_ECC);
    }

    public boolean isReducedInstructionSetSupported() {
        return ByteUtils.hasFlags(capabilityFlags, CAPABILITY_REDUCED_INSTRUCTION_SET);
    }

    public boolean isFullyEncryptedSupported() {
        return ByteUtils.hasFlags(capabilityFlags, CAPABILITY_FULLY_ENCRYPTED);
    }

    public boolean isPartiallyEncryptedSupported() {
        return ByteUtils.hasFlags(capabilityFlags, CAPABILITY_PARTIALLY_ENCRYPTED);
    }

    /**
     * The stored form: address, RSSI and scan record, from which everything else is read again,
     * plus a system code set after the scan.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("address", getAddress());
            json.put("rssi", rssi);
            if (scanRecord != null) {
                json.put("scanRecord", Base64.encodeToString(scanRecord, Base64.NO_WRAP));
            }
            if (systemCode != null) {
                json.put("systemCode", systemCode.longValue());
            }
        } catch (JSONException ex) {
            // Only non-finite numbers make put throw, and none are written here.
        }
        return json;
    }

    public void fillFromJson(JSONObject json) {
        String address = json.optString("address", null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (address != null && adapter != null && BluetoothAdapter.checkBluetoothAddress(address)) {
            this.device = adapter.getRemoteDevice(address);
        }
        this.rssi = json.optInt("rssi", this.rssi);
        String record = json.optString("scanRecord", null);
        this.scanRecord = record != null ? Base64.decode(record, Base64.DEFAULT) : null;
        parseScanRecord();
        if (json.has("systemCode")) {
            this.systemCode = json.optLong("systemCode");
        }
    }

    @Override
    public String toString() {
        return "BluetoothScanResult{address=" + getAddress() + ", rssi=" + rssi
                + ", serialNumber=" + serialNumber + ", systemCode=" + systemCode
                + ", name=" + friendlyName + "}";
    }
}
