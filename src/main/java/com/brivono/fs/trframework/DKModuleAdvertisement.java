package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Container class for the properties related to a scanned Direct Key module, reported as
 * a bundle of Bluetooth advertisement data.
 *
 * The operations provided include:
 *  - Parcelable and JSON serialization
 *  - Equality comparison
 *
 * Additionally this class wraps the nullable capabilities of the module and provides a non-null
 * map for easier and more consistent client access.
 */
public class DKModuleAdvertisement implements Parcelable {
    /**
     * The specific factory behavior to use for this class's parcelable CREATOR.
     */
    static final JsonParcelable<DKModuleAdvertisement> jsonSerializer =
            new JsonParcelable<DKModuleAdvertisement>() {

                // Builds a fresh instance and sets every field from its key, then derives the
                // capabilities. The order of the reads does not matter, because each value is
                // looked up by key.
                @Override
                public DKModuleAdvertisement fromJson(JSONObject json) {
                    DKModuleAdvertisement kma = new DKModuleAdvertisement();

                    kma.serialNumber = JsonFieldReader.readLong(json, FIELD_SERIAL_NUMBER);
                    kma.systemCode = JsonFieldReader.readLong(json, FIELD_SYSTEM_CODE);
                    kma.statusFlags = JsonFieldReader.readInt(json, FIELD_STATUS_FLAGS);
                    kma.batteryCapacity = JsonFieldReader.readInt(json, FIELD_BATTERY_CAPACITY);
                    kma.manufacturingCode = JsonFieldReader.readString(json, FIELD_MANUFACTURING_CODE);
                    kma.friendlyName = JsonFieldReader.readString(json, FIELD_FRIENDLY_NAME);
                    kma.capabilityBits = JsonFieldReader.readString(json, FIELD_CAPABILITY_BITS);
                    kma.capabilityBitsVersion = JsonFieldReader.readInt(json, FIELD_CAPABILITY_BITS_VERSION);
                    kma.productCode = JsonFieldReader.readInt(json, FIELD_PRODUCT_CODE);
                    kma.capabilitiesReferenceId = JsonFieldReader.readInt(json, FIELD_CAPABILITY_REF_ID);
                    kma.capabilityFlags = JsonFieldReader.readInt(json, FIELD_CAPABILITY_FLAGS);
                    kma.isDoorUnlocked = JsonFieldReader.readBoolean(json, FIELD_IS_DOOR_UNLOCKED);
                    kma.isDoorOpen = JsonFieldReader.readBoolean(json, FIELD_IS_DOOR_OPEN);
                    kma.isPrivacyDeadboltSet = JsonFieldReader.readBoolean(json, FIELD_IS_PRIVACY_DEADBOLT_SET);
                    kma.isRtcResetRequired = JsonFieldReader.readBoolean(json, FIELD_IS_RTC_RESET_REQUIRED);
                    kma.isSupportsCredentialingMode4 = JsonFieldReader.readBoolean(json, FIELD_IS_SUPPORTS_CREDENTIALING_MODE_4);
                    kma.isSupportsCredentialingMode6 = JsonFieldReader.readBoolean(json, FIELD_IS_SUPPORTS_CREDENTIALING_MODE_6);
                    kma.isSupportsCredentialingMode7 = JsonFieldReader.readBoolean(json, FIELD_IS_SUPPORTS_CREDENTIALING_MODE_7);
                    kma.isSupportsCredentialingMode8 = JsonFieldReader.readBoolean(json, FIELD_IS_SUPPORTS_CREDENTIALING_MODE_8);
                    kma.isOneWayRmsEnabled = JsonFieldReader.readBoolean(json, FIELD_IS_ONE_WAY_RMS_ENABLED);
                    kma.isOneWayRmsEncryptionEnabled = JsonFieldReader.readBoolean(json, FIELD_IS_ONE_WAY_RMS_ENCRYPTION_ENABLED);
                    kma.isIBeaconEnabled = JsonFieldReader.readBoolean(json, FIELD_IS_IBEACON_ENABLED);
                    kma.isTwoWayOrmsEnabled = JsonFieldReader.readBoolean(json, FIELD_IS_TWO_WAY_ORMS_ENABLED);
                    kma.isOplEnabled = JsonFieldReader.readBoolean(json, FIELD_IS_OPL_ENABLED);
                    // Read as Integer rather than int so that getEventCounter can return null,
                    // which it documents as the counter not being provided.
                    kma.eventCounter = JsonFieldReader.readInteger(json, FIELD_EVENT_COUNTER);
                    kma.encryptedEventData = JsonFieldReader.readBase64(json, FIELD_ENCRYPTED_EVENT_DATA);

                    // Must run after productCode and capabilitiesReferenceId are read. The no-arg
                    // constructor already derived capabilities from their default zeros, and
                    // without this call the object would keep those stale capabilities, and equals
                    // and hashCode would differ from an object built from the same scan.
                    kma.initCapabilities();

                    return kma;
                }

                // Writes every advertised field except capabilities, which the reader derives
                // again from the two codes.
                @Override
                public JSONObject toJson(DKModuleAdvertisement source) {
                    JSONObject data = new JSONObject();

                    JsonFieldReader.put(data, FIELD_SERIAL_NUMBER, source.serialNumber);
                    JsonFieldReader.put(data, FIELD_SYSTEM_CODE, source.systemCode);
                    JsonFieldReader.put(data, FIELD_STATUS_FLAGS, source.statusFlags);
                    JsonFieldReader.put(data, FIELD_BATTERY_CAPACITY, source.batteryCapacity);
                    JsonFieldReader.put(data, FIELD_MANUFACTURING_CODE, source.manufacturingCode);
                    JsonFieldReader.put(data, FIELD_FRIENDLY_NAME, source.friendlyName);
                    JsonFieldReader.put(data, FIELD_CAPABILITY_BITS, source.capabilityBits);
                    JsonFieldReader.put(data, FIELD_CAPABILITY_BITS_VERSION, source.capabilityBitsVersion);
                    JsonFieldReader.put(data, FIELD_PRODUCT_CODE, source.productCode);
                    JsonFieldReader.put(data, FIELD_CAPABILITY_REF_ID, source.capabilitiesReferenceId);
                    JsonFieldReader.put(data, FIELD_CAPABILITY_FLAGS, source.capabilityFlags);
                    JsonFieldReader.put(data, FIELD_IS_DOOR_UNLOCKED, source.isDoorUnlocked);
                    JsonFieldReader.put(data, FIELD_IS_DOOR_OPEN, source.isDoorOpen);
                    JsonFieldReader.put(data, FIELD_IS_PRIVACY_DEADBOLT_SET, source.isPrivacyDeadboltSet);
                    JsonFieldReader.put(data, FIELD_IS_RTC_RESET_REQUIRED, source.isRtcResetRequired);
                    JsonFieldReader.put(data, FIELD_IS_SUPPORTS_CREDENTIALING_MODE_4, source.isSupportsCredentialingMode4);
                    JsonFieldReader.put(data, FIELD_IS_SUPPORTS_CREDENTIALING_MODE_6, source.isSupportsCredentialingMode6);
                    JsonFieldReader.put(data, FIELD_IS_SUPPORTS_CREDENTIALING_MODE_7, source.isSupportsCredentialingMode7);
                    JsonFieldReader.put(data, FIELD_IS_SUPPORTS_CREDENTIALING_MODE_8, source.isSupportsCredentialingMode8);
                    JsonFieldReader.put(data, FIELD_IS_ONE_WAY_RMS_ENABLED, source.isOneWayRmsEnabled);
                    JsonFieldReader.put(data, FIELD_IS_ONE_WAY_RMS_ENCRYPTION_ENABLED, source.isOneWayRmsEncryptionEnabled);
                    JsonFieldReader.put(data, FIELD_IS_IBEACON_ENABLED, source.isIBeaconEnabled);
                    JsonFieldReader.put(data, FIELD_IS_TWO_WAY_ORMS_ENABLED, source.isTwoWayOrmsEnabled);
                    JsonFieldReader.put(data, FIELD_IS_OPL_ENABLED, source.isOplEnabled);
                    JsonFieldReader.put(data, FIELD_EVENT_COUNTER, source.eventCounter);

                    // A null array leaves the key out of the JSON instead of writing a value.
                    // Non-null data is written with Base64.DEFAULT and read back through
                    // readBase64 under the same key.
                    if (source.encryptedEventData != null) {
                        JsonFieldReader.put(
                                data,
                                FIELD_ENCRYPTED_EVENT_DATA,
                                Base64.encodeToString(source.encryptedEventData, Base64.DEFAULT));
                    }

                    return data;
                }
            };

    /**
     * Parcelable creator method for this class.
     */
    public static final Parcelable.Creator<DKModuleAdvertisement> CREATOR
            = new Parcelable.Creator<DKModuleAdvertisement>() {
        public DKModuleAdvertisement createFromParcel(Parcel in) {
            // Parcels carry the JSON form, so a field added to the class survives a parcel round
            // trip only if it is also written in toJson and read back in fromJson under its own
            // FIELD_ key. capabilities is never written; it is rebuilt from the two codes.
            return jsonSerializer.readFromParcel(in);
        }

        public DKModuleAdvertisement[] newArray(int size) {
            // Standard Parcelable array factory. The elements start out null.
            return new DKModuleAdvertisement[size];
        }
    };

    /**
     * These strings are the JSON keys used for parcels and stored JSON. Renaming one means data
     * written under the old key is no longer read into that field.
     */
    private static final String FIELD_SERIAL_NUMBER = "serialNumber";
    private static final String FIELD_SYSTEM_CODE = "systemCode";
    private static final String FIELD_STATUS_FLAGS = "statusFlags";
    private static final String FIELD_BATTERY_CAPACITY = "batteryCapacity";
    private static final String FIELD_MANUFACTURING_CODE = "manufacturingCode";
    private static final String FIELD_FRIENDLY_NAME = "friendlyName";
    private static final String FIELD_CAPABILITY_BITS = "capabilityBits";
    private static final String FIELD_CAPABILITY_BITS_VERSION = "capabilityBitsVersion";
    private static final String FIELD_PRODUCT_CODE = "productCode";
    private static final String FIELD_CAPABILITY_REF_ID = "capabilitiesReferenceId";
    private static final String FIELD_CAPABILITY_FLAGS = "capabilityFlags";
    private static final String FIELD_IS_DOOR_UNLOCKED = "isDoorUnlocked";
    private static final String FIELD_IS_DOOR_OPEN = "isDoorOpen";
    private static final String FIELD_IS_PRIVACY_DEADBOLT_SET = "isPrivacyDeadboltSet";
    private static final String FIELD_IS_RTC_RESET_REQUIRED = "isRtcResetRequired";
    /**
     * The credentialing keys have no "is" prefix, unlike the constant and field names. The string
     * value, not the constant name, is what appears in the JSON.
     */
    private static final String FIELD_IS_SUPPORTS_CREDENTIALING_MODE_4 = "supportsCredentialingMode4";
    private static final String FIELD_IS_SUPPORTS_CREDENTIALING_MODE_6 = "supportsCredentialingMode6";
    private static final String FIELD_IS_SUPPORTS_CREDENTIALING_MODE_7 = "supportsCredentialingMode7";
    private static final String FIELD_IS_SUPPORTS_CREDENTIALING_MODE_8 = "supportsCredentialingMode8";
    private static final String FIELD_IS_ONE_WAY_RMS_ENABLED = "isOneWayRmsEnabled";
    private static final String FIELD_IS_ONE_WAY_RMS_ENCRYPTION_ENABLED = "isOneWayRmsEncryptionEnabled";
    private static final String FIELD_IS_IBEACON_ENABLED = "isIBeaconEnabled";
    private static final String FIELD_IS_TWO_WAY_ORMS_ENABLED = "isTwoWayOrmsEnabled";
    private static final String FIELD_IS_OPL_ENABLED = "isOplEnabled";
    private static final String FIELD_EVENT_COUNTER = "eventCounter";
    private static final String FIELD_ENCRYPTED_EVENT_DATA = "encryptedEventData";

    private long serialNumber;
    private long systemCode;
    private int statusFlags;
    private int batteryCapacity;
    private String manufacturingCode;
    private String friendlyName;
    private String capabilityBits;
    private int capabilityBitsVersion;
    private int productCode;
    private int capabilitiesReferenceId;
    private int capabilityFlags;
    private boolean isDoorUnlocked;
    private boolean isDoorOpen;
    private boolean isPrivacyDeadboltSet;
    private boolean isRtcResetRequired;
    private boolean isSupportsCredentialingMode4;
    private boolean isSupportsCredentialingMode6;
    private boolean isSupportsCredentialingMode7;
    private boolean isSupportsCredentialingMode8;
    private boolean isOneWayRmsEnabled;
    private boolean isOneWayRmsEncryptionEnabled;
    private boolean isIBeaconEnabled;
    private boolean isTwoWayOrmsEnabled;
    private boolean isOplEnabled;
    private Integer eventCounter;
    private byte[] encryptedEventData;

    /**
     * Derived state, not part of the serialized form. It is recomputed by initCapabilities from
     * productCode and capabilitiesReferenceId, and it may be null, which getCapabilities turns
     * into an empty map.
     */
    private DirectKeyCapabilities capabilities;

    /**
     * Initializes a new Direct Key module advertisement structure with
     * scan result information from a particular BluetoothDevice peripheral.
     * @param result The scanned peripheral result
     */
    public DKModuleAdvertisement(BluetoothScanResult result) {
        // Copies every advertised value from the scan result at construction time, so result must
        // not be null. Later changes to result are not reflected here.
        serialNumber = result.getSerialNumber();
        systemCode = result.getSystemCode();
        statusFlags = result.getStatusFlags();
        batteryCapacity = result.getBatteryCapacity();
        // Stored in its encoded String form, so the JSON output, the getter and equals all see the
        // encoded text rather than the raw scan value.
        manufacturingCode = TextCodecUtils.padHex(result.getManufacturingCode(), 4);
        friendlyName = result.getFriendlyName();
        capabilityBits = result.getCapabilityBits();
        capabilityBitsVersion = result.capabilityBitsVersion;
        productCode = result.productCode;
        capabilitiesReferenceId = result.capabilitiesReferenceId;
        capabilityFlags = result.capabilityFlags;
        isDoorUnlocked = result.isDoorUnlocked();
        isDoorOpen = result.isDoorOpen();
        isPrivacyDeadboltSet = result.isPrivacyDeadboltSet();
        isRtcResetRequired = result.isRtcResetRequired();
        isSupportsCredentialingMode4 = result.isSupportsMode4();
        isSupportsCredentialingMode6 = result.isSupportsMode6();
        isSupportsCredentialingMode7 = result.isSupportsMode7();
        isSupportsCredentialingMode8 = result.isSupportsMode8();
        isOneWayRmsEnabled = result.isOneWayRmsEnabled();
        isOneWayRmsEncryptionEnabled = result.isOneWayRmsEncryptionEnabled();
        isIBeaconEnabled = result.isIBeaconEnabled();
        isTwoWayOrmsEnabled = result.isTwoWayOrmsEnabled();
        isOplEnabled = result.isOplEnabled();
        eventCounter = result.getEventCounter();
        encryptedEventData = result.getEncryptedEventData();

        // Must stay after productCode and capabilitiesReferenceId are assigned, since the
        // capabilities are derived only from those two values.
        initCapabilities();
    }

    /**
     * Capabilities are looked up from productCode and capabilitiesReferenceId alone. Call this
     * again whenever either value changes.
     */
    private void initCapabilities() {
        capabilities = DirectKeyCapabilities.forCode(productCode, capabilitiesReferenceId);
    }

    /**
     * Used by fromJson. The capabilities computed here come from zeroed codes and are replaced
     * once the real fields are read.
     */
    public DKModuleAdvertisement() {
        initCapabilities();
    }

    /**
     * Indicates that the door has capabilities indicating support of the DK 4 credential mode.
     */
    public boolean isSupportsCredentialingMode4() {
        return isSupportsCredentialingMode4;
    }

    /**
     * Indicates that the door has capabilities indicating support of the DK 6 credential mode.
     */
    public boolean isSupportsCredentialingMode6() {
        return isSupportsCredentialingMode6;
    }

    /**
     * Indicates that the door has capabilities indicating support of the DK 7 credential mode.
     */
    public boolean isSupportsCredentialingMode7() {
        return isSupportsCredentialingMode7;
    }

    /**
     * Indicates that the door has capabilities indicating support of the DK 8 credential mode.
     */
    public boolean isSupportsCredentialingMode8() {
        return isSupportsCredentialingMode8;
    }

    /**
     * Indicates that the door is currently configured for One Way RMS.
     */
    public boolean isOneWayRmsEnabled() {
        return isOneWayRmsEnabled;
    }

    /**
     * Indicates that the door is currently configured for One Way RMS Encryption.
     */
    public boolean isOneWayRmsEncryptionEnabled() {
        return isOneWayRmsEncryptionEnabled;
    }

    /**
     * Indicates that the door is currently configured for and is enabling of an iBeacon advertisement.
     * @return The single extended status flag
     */
    public boolean isIBeaconEnabled() {
        return isIBeaconEnabled;
    }

    /**
     * Indicates whether two-way ORMS is enabled.
     * @return The single extended status flag
     */
    public boolean isTwoWayOrmsEnabled() {
        return isTwoWayOrmsEnabled;
    }

    /**
     * Indicates that the door is currently configured for and is enabling Offline Privilege List
     * operation.
     * @return The single extended status flag
     */
    public boolean isOplEnabled() {
        return isOplEnabled;
    }

    /**
     * Gets the serial number from the advertised data structure.
     * @return The serial number
     */
    public long getSerialNumber() {
        return serialNumber;
    }

    /**
     * Gets the system code of the paired system to which the door belongs.
     *
     * @return the system code
     */
    public long getSystemCode() {
        return systemCode;
    }

    /**
     * Gets a set of door module status flags that represent whether certain conditions are
     * true at the time of the scan.
     * @return The status flags
     */
    public int getStatusFlags() {
        return statusFlags;
    }

    /**
     * Gets the battery capacity level reported at the time of the scan.
     * @return The battery capacity
     */
    public int getBatteryCapacity() {
        return batteryCapacity;
    }

    /**
     * Gets the manufacturing code of the module.
     * @return The manufacturing code
     */
    public String getManufacturingCode() {
        // equals and hashCode use the stored field, not this null-safe return value.
        return NullSafeValues.valueOrEmpty(this.manufacturingCode);
    }

    /**
     * Gets the friendly name reported for the module at the time of the scan.
     * @return The friendly name
     */
    public String getFriendlyName() {
        return NullSafeValues.valueOrEmpty(friendlyName);
    }

    /**
     * Gets the capability bits for the module at the time of the scan.
     * @return The capability bit field as a String
     */
    public String getCapabilityBits() {
        return NullSafeValues.valueOrEmpty(capabilityBits);
    }

    /**
     * Gets a version number of the capability bit structure. This
     * value is used with the capability bits structure.
     * @return The version number
     */
    public int getCapabilityBitsVersion() {
        return capabilityBitsVersion;
    }

    /**
     * Gets the product code provided in the advertisement data.
     * @return The product code
     */
    public int getProductCode() {
        return productCode;
    }

    /**
     * Retrieves the capabilities flags from the advertisement structure.
     *
     * @return The capabilities flags.
     */
    public int getCapabilityFlags() {
        return capabilityFlags;
    }

    /**
     * Indicates whether the door is unlocked.
     * @return True if the door status flags indicate that the door is unlocked, or false otherwise.
     */
    public boolean isDoorUnlocked() {
        return isDoorUnlocked;
    }

    /**
     * Indicates whether the door is in an open state.
     * @return True if we have a door status flags section indicating the door is open, or false otherwise.
     */
    public boolean isDoorOpen() {
        return isDoorOpen;
    }

    /**
     * Indicates whether the privacy deadbolt is set on the reader.
     * @return True if the advertisement indicates that the deadbolt is on, or false otherwise.
     */
    public boolean isPrivacyDeadboltSet() {
        return isPrivacyDeadboltSet;
    }

    /**
     * Indicates whether an RTC reset is currently required.
     * @return True if the advertisement indicates that the door requires an RTC reset, or false otherwise.
     */
    public boolean isRtcResetRequired() {
        return isRtcResetRequired;
    }

    /**
     * Gets a map of key/value pairs describing the capabilities of the module based
     * on its product code and capabilities reference id.
     * @return a map of capability descriptions, empty if none are known
     */
    public HashMap<String, String> getCapabilities() {
        // Callers always get a map. When no capabilities are known, a new empty map is returned on
        // each call.
        return (capabilities != null) ? capabilities.toStringMap() : new HashMap<String, String>();
    }

    /**
     * Gets the event counter value if present.
     * @return The event counter, or null if it is not provided.
     */
    public Integer getEventCounter() {
        return eventCounter;
    }

    /**
     * Gets encrypted event data, if present.
     * @return Encrypted event data if present, or null if not provided.
     */
    public byte[] getEncryptedEventData() {
        // Returns the stored array itself. A caller that changes its bytes also changes this
        // object's equals and hashCode results.
        return encryptedEventData;
    }

    /***
     * Compares all advertised values and the derived capabilities.
     *
     * @param o The reference object with which to compare
     * @return true if this object is the same as the object argument; false otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a
        // DKModuleAdvertisement.
        if (o == null || getClass() != o.getClass()) return false;

        DKModuleAdvertisement that = (DKModuleAdvertisement) o;

        // Primitive fields are checked before the object and array fields. The result is the same
        // either way, but cheaper mismatches return first.
        if (serialNumber != that.serialNumber) return false;
        if (systemCode != that.systemCode) return false;
        if (statusFlags != that.statusFlags) return false;
        if (batteryCapacity != that.batteryCapacity) return false;
        if (!Objects.equals(manufacturingCode, that.manufacturingCode))
            return false;
        if (capabilityBitsVersion != that.capabilityBitsVersion) return false;
        if (productCode != that.productCode) return false;
        if (capabilitiesReferenceId != that.capabilitiesReferenceId) return false;
        if (capabilityFlags != that.capabilityFlags) return false;
        if (isDoorUnlocked != that.isDoorUnlocked) return false;
        if (isDoorOpen != that.isDoorOpen) return false;
        if (isPrivacyDeadboltSet != that.isPrivacyDeadboltSet) return false;
        if (isRtcResetRequired != that.isRtcResetRequired) return false;
        if (isSupportsCredentialingMode4 != that.isSupportsCredentialingMode4) return false;
        if (isSupportsCredentialingMode6 != that.isSupportsCredentialingMode6) return false;
        if (isSupportsCredentialingMode7 != that.isSupportsCredentialingMode7) return false;
        if (isSupportsCredentialingMode8 != that.isSupportsCredentialingMode8) return false;
        if (isOneWayRmsEnabled != that.isOneWayRmsEnabled) return false;
        if (isOneWayRmsEncryptionEnabled != that.isOneWayRmsEncryptionEnabled) return false;
        if (isIBeaconEnabled != that.isIBeaconEnabled) return false;
        if (isTwoWayOrmsEnabled != that.isTwoWayOrmsEnabled) return false;
        if (isOplEnabled != that.isOplEnabled) return false;
        if (!Objects.equals(friendlyName, that.friendlyName))
            return false;
        if (!Objects.equals(capabilityBits, that.capabilityBits))
            return false;
        if (!Objects.equals(eventCounter, that.eventCounter))
            return false;
        // Compares the bytes by content. Two null arrays are equal, while a null array never
        // equals a non-null one.
        if (!Arrays.equals(encryptedEventData, that.encryptedEventData))
            return false;
        // Compared last. The two codes it is derived from have already matched by this point, so
        // this relies on the equals of DirectKeyCapabilities.
        return Objects.equals(capabilities, that.capabilities);
    }

    /**
     * Returns the hash code representing the hash bin of this door module's data.
     */
    @Override
    public int hashCode() {
        // Keep this list in step with equals. encryptedEventData is left out here because
        // Objects.hash would hash the array by identity, so two equal advertisements would hash
        // differently. It is folded in by content on the next line.
        int result = Objects.hash(serialNumber, systemCode, statusFlags, batteryCapacity,
                manufacturingCode, friendlyName, capabilityBits, capabilityBitsVersion, productCode,
                capabilitiesReferenceId, capabilityFlags, isDoorUnlocked, isDoorOpen, isPrivacyDeadboltSet,
                isRtcResetRequired, isSupportsCredentialingMode4, isSupportsCredentialingMode6,
                isSupportsCredentialingMode7, isSupportsCredentialingMode8, isOneWayRmsEnabled,
                isOneWayRmsEncryptionEnabled, isIBeaconEnabled, isTwoWayOrmsEnabled, isOplEnabled,
                eventCounter, capabilities);
        // Arrays.hashCode hashes the bytes by content and gives 0 for a null array, so a null
        // array yields 31 * result. For example, a base hash of 7 gives 217.
        result = 31 * result + Arrays.hashCode(encryptedEventData);
        return result;
    }

    /**
     * Not used.
     *
     * @return Zero.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel, so no content flags are reported.
        return 0;
    }

    /**
     * Requests that the DK module detail object be converted into its
     * parcelable representation.
     * @param dest The parcel destination
     * @param flags Not used
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the JSON form through the same serializer that CREATOR reads with. Both sides
        // must keep using jsonSerializer so that the formats match.
        jsonSerializer.writeToParcel(this, dest, flags);
    }
}
