/*
 * Describes which features a product supports, as a flat set of flags, sizes and small integer
 * codes chosen by product code and firmware configuration. forCode dispatches to one factory per
 * known product code, and each factory sets its own values over the field defaults. forCode falls
 * back to createDefault for an unknown code or when a factory returns null. The firmware image
 * type, access log format and advertising units are ints in memory but display names in JSON,
 * converted by the describe and FromName method pairs.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * <p>This class describes the capabilities of a product, selected by its product code
 * and configuration.</p>
 */
class DirectKeyCapabilities implements Parcelable {

    /**
     * This codec is the only definition of the JSON form. The parcel form and toStringMap both go
     * through it, so a new field must be added to toJson, fromJson, equals and hashCode together.
     * capabilityEnabled is in neither equals nor hashCode, so two instances that differ only in
     * that flag compare equal.
     */
    static final JsonParcelable<DirectKeyCapabilities> jsonCodec =
            new JsonParcelable<DirectKeyCapabilities>() {
                @Override
                public JSONObject toJson(DirectKeyCapabilities entity) {
                    // Creates a fresh object on each call; keys written here must be the ones
                    // fromJson reads, or the field silently stops surviving a parcel or JSON round
                    // trip.
                    JSONObject json = new JSONObject();
                    // Written as hex text of width 4 and parsed back with radix 16 in fromJson, so
                    // both sides must keep base 16; e.g. 0x4351 becomes the text "4351", which
                    // parses back to 17233, i.e. 0x4351.
                    JsonUtils.safePut(json, "ProductCode",
                            TextCodecUtils.padHex(entity.productCode, 4));
                    JsonUtils.safePut(json, "Configuration", entity.configuration);
                    JsonUtils.safePut(json, "Description", entity.description);
                    JsonUtils.safePut(json, "WWORMaxMessageSize", entity.wworMaxMessageSize);
                    JsonUtils.safePut(json, "FirmwareChunkSize", entity.firmwareChunkSize);
                    JsonUtils.safePut(json, "Mode4Supported", entity.mode4Supported);
                    JsonUtils.safePut(json, "Mode6Supported", entity.mode6Supported);
                    JsonUtils.safePut(json, "Mode7Supported", entity.mode7Supported);
                    JsonUtils.safePut(json, "Mode8Supported", entity.mode8Supported);
                    JsonUtils.safePut(json, "RemoteMcsSupported", entity.remoteMcsSupported);
                    JsonUtils.safePut(json, "HostCommissioningSupported",
                            entity.hostCommissioningSupported);
                    JsonUtils.safePut(json, "HostPassthroughSupported", entity.hostPassthroughSupported);
                    JsonUtils.safePut(json, "PublicKeyStorageLocationsSupported",
                            entity.publicKeyStorageLocationsSupported);
                    JsonUtils.safePut(json, "ModuleCodeAuthenticationSupported",
                            entity.moduleCodeAuthenticationSupported);
                    JsonUtils.safePut(json, "AccessCodeSupported", entity.accessCodeSupported);
                    JsonUtils.safePut(json, "SecondaryOpenSupported", entity.secondaryOpenSupported);
                    JsonUtils.safePut(json, "TimedAccessSupported", entity.timedAccessSupported);
                    JsonUtils.safePut(json, "NumberOfTimedAccessSlots", entity.numberOfTimedAccessSlots);
                    JsonUtils.safePut(json, "FlashFlagLocation", entity.flashFlagLocation);
                    // The int code goes out as its display name; an unrecognised code becomes an
                    // "Unknown ..." text, which firmwareImageTypeFromName turns into 0 on reading.
                    JsonUtils.safePut(json, "FirmwareImageTypeSupported",
                            describeFirmwareImageType(entity.firmwareImageTypeSupported));
                    JsonUtils.safePut(json, "HostVersioningSupported", entity.hostVersioningSupported);
                    JsonUtils.safePut(json, "AccessLogFormat",
                            describeAccessLogFormat(entity.accessLogFormat));
                    JsonUtils.safePut(json, "TimezoneMemorySize", entity.timezoneMemorySize);
                    // e.g. units 2 is written as "32 milliseconds, 20 minimum" and
                    // describeAdvertisingRateUnits' inverse reads it back as 2.
                    JsonUtils.safePut(json, "AdvertisingRateUnits",
                            describeAdvertisingRateUnits(entity.advertisingRateUnits));
                    JsonUtils.safePut(json, "BurstAdvertisingRateSupported",
                            entity.burstAdvertisingRateSupported);
                    JsonUtils.safePut(json, "LowPowerAdvertisingRateSupported",
                            entity.lowPowerAdvertisingRateSupported);
                    JsonUtils.safePut(json, "IBeaconSupported", entity.iBeaconSupported);
                    JsonUtils.safePut(json, "TetheringSupported", entity.tetheringSupported);
                    JsonUtils.safePut(json, "OneWayRmsSupported",
                            entity.oneWayRmsSupported);
                    JsonUtils.safePut(json, "OneWayRmsEncryptionSupported",
                            entity.oneWayRmsEncryptionSupported);
                    JsonUtils.safePut(json, "TwoWayOrmsSupported",
                            entity.twoWayOrmsSupported);
                    JsonUtils.safePut(json, "OplSupported",
                            entity.oplSupported);
                    // Written so the flag survives a parcel round trip, even though equals and
                    // hashCode ignore it.
                    JsonUtils.safePut(json, "CapabilityEnabled", entity.capabilityEnabled);
                    return json;
                }

                @Override
                public DirectKeyCapabilities fromJson(JSONObject json) {
                    DirectKeyCapabilities entity = new DirectKeyCapabilities();
                    // Reads the hex text written by toJson with radix 16, with 0 as the fallback
                    // passed to the parse helper.
                    entity.productCode = ParseUtils.parseIntRadixOrDefault(
                            JsonUtils.safeGetStringOrDefault(json, "ProductCode", ""), 16, 0);
                    entity.configuration = JsonUtils.safeGetInt(json, "Configuration");
                    entity.description = JsonUtils.safeGetString(json, "Description");
                    entity.wworMaxMessageSize = JsonUtils.safeGetInt(json, "WWORMaxMessageSize");
                    entity.firmwareChunkSize = JsonUtils.safeGetInt(json, "FirmwareChunkSize");
                    entity.mode4Supported = JsonUtils.safeGetBoolean(json, "Mode4Supported");
                    entity.mode6Supported = JsonUtils.safeGetBoolean(json, "Mode6Supported");
                    entity.mode7Supported = JsonUtils.safeGetBoolean(json, "Mode7Supported");
                    entity.mode8Supported = JsonUtils.safeGetBoolean(json, "Mode8Supported");
                    entity.remoteMcsSupported = JsonUtils.safeGetBoolean(json, "RemoteMcsSupported");
                    entity.hostCommissioningSupported = JsonUtils.safeGetBoolean(json,
                            "HostCommissioningSupported");
                    entity.hostPassthroughSupported = JsonUtils.safeGetBoolean(json,
                            "HostPassthroughSupported");
                    entity.publicKeyStorageLocationsSupported = JsonUtils.safeGetBoolean(json,
                            "PublicKeyStorageLocationsSupported");
                    entity.moduleCodeAuthenticationSupported = JsonUtils.safeGetBoolean(json,
                            "ModuleCodeAuthenticationSupported");
                    entity.accessCodeSupported = JsonUtils.safeGetBoolean(json, "AccessCodeSupported");
                    entity.secondaryOpenSupported = JsonUtils.safeGetBoolean(json, "SecondaryOpenSupported");
                    entity.timedAccessSupported = JsonUtils.safeGetBoolean(json, "TimedAccessSupported");
                    entity.numberOfTimedAccessSlots = JsonUtils.safeGetInt(json, "NumberOfTimedAccessSlots");
                    entity.flashFlagLocation = JsonUtils.safeGetInt(json, "FlashFlagLocation");
                    // Names map back to codes through the FromName methods, which give 0 for any
                    // name they do not list, so only the known codes survive a round trip
                    // unchanged.
                    entity.firmwareImageTypeSupported = firmwareImageTypeFromName(
                            JsonUtils.safeGetString(json, "FirmwareImageTypeSupported"));
                    entity.hostVersioningSupported = JsonUtils.safeGetBoolean(json, "HostVersioningSupported");
                    entity.accessLogFormat = accessLogFormatFromName(
                            JsonUtils.safeGetString(json, "AccessLogFormat"));
                    entity.timezoneMemorySize = JsonUtils.safeGetInt(json, "TimezoneMemorySize");
                    entity.advertisingRateUnits = advertisingRateUnitsFromName(
                            JsonUtils.safeGetString(json, "AdvertisingRateUnits"));
                    entity.burstAdvertisingRateSupported = JsonUtils.safeGetBoolean(json,
                            "BurstAdvertisingRateSupported");
                    entity.lowPowerAdvertisingRateSupported = JsonUtils.safeGetBoolean(json,
                            "LowPowerAdvertisingRateSupported");
                    entity.iBeaconSupported = JsonUtils.safeGetBoolean(json, "IBeaconSupported");
                    entity.tetheringSupported = JsonUtils.safeGetBoolean(json, "TetheringSupported");
                    entity.oneWayRmsSupported = JsonUtils.safeGetBoolean(json, "OneWayRmsSupported");
                    entity.oneWayRmsEncryptionSupported = JsonUtils.safeGetBoolean(json, "OneWayRmsEncryptionSupported");
                    entity.twoWayOrmsSupported = JsonUtils.safeGetBoolean(json, "TwoWayOrmsSupported");
                    entity.oplSupported = JsonUtils.safeGetBoolean(json, "OplSupported");
                    // Unlike the other keys, a missing CapabilityEnabled takes an explicit default
                    // of true, matching the field's initial value.
                    entity.capabilityEnabled = JsonUtils.optBoolean(json, "CapabilityEnabled", true);
                    return entity;
                }
            };

    /**
     * These initial values are the default capabilities returned by createDefault, described as
     * "DirectKey 2.5 Capabilities" with productCode 0; the product factories start from them and
     * assign their own values.
     */
    boolean mode7Supported = false;
    boolean oplSupported = false;
    int firmwareChunkSize = 256;
    String description = "DirectKey 2.5 Capabilities";
    int configuration = 0;
    boolean accessCodeSupported = false;
    boolean tetheringSupported = false;
    int productCode = 0;
    long flashFlagLocation = 151;
    int numberOfTimedAccessSlots = 4;
    boolean secondaryOpenSupported = false;
    int wworMaxMessageSize = 256;
    boolean lowPowerAdvertisingRateSupported = false;
    boolean hostVersioningSupported = false;
    boolean iBeaconSupported = true;
    boolean hostPassthroughSupported = true;
    int timezoneMemorySize = 1;
    int accessLogFormat = 0;
    boolean oneWayRmsEncryptionSupported = true;
    boolean remoteMcsSupported = false;
    boolean moduleCodeAuthenticationSupported = false;
    boolean oneWayRmsSupported = true;
    int firmwareImageTypeSupported = 0;
    boolean mode6Supported = true;
    boolean mode4Supported = true;
    boolean mode8Supported = false;
    boolean hostCommissioningSupported = false;
    boolean publicKeyStorageLocationsSupported = false;
    boolean timedAccessSupported = false;
    int advertisingRateUnits = 0;
    boolean burstAdvertisingRateSupported = false;
    boolean twoWayOrmsSupported = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass never equals a base instance.
        if (o == null || getClass() != o.getClass()) return false;
        DirectKeyCapabilities that = (DirectKeyCapabilities) o;
        // The numeric and boolean fields compare with ==, and description, the only object field,
        // compares null-safely via Objects.equals.
        return productCode == that.productCode &&
                configuration == that.configuration &&
                wworMaxMessageSize == that.wworMaxMessageSize &&
                firmwareChunkSize == that.firmwareChunkSize &&
                mode4Supported == that.mode4Supported &&
                mode6Supported == that.mode6Supported &&
                mode7Supported == that.mode7Supported &&
                mode8Supported == that.mode8Supported &&
                remoteMcsSupported == that.remoteMcsSupported &&
                hostCommissioningSupported == that.hostCommissioningSupported &&
                hostPassthroughSupported == that.hostPassthroughSupported &&
                publicKeyStorageLocationsSupported == that.publicKeyStorageLocationsSupported &&
                moduleCodeAuthenticationSupported == that.moduleCodeAuthenticationSupported &&
                accessCodeSupported == that.accessCodeSupported &&
                secondaryOpenSupported == that.secondaryOpenSupported &&
                timedAccessSupported == that.timedAccessSupported &&
                numberOfTimedAccessSlots == that.numberOfTimedAccessSlots &&
                flashFlagLocation == that.flashFlagLocation &&
                firmwareImageTypeSupported == that.firmwareImageTypeSupported &&
                hostVersioningSupported == that.hostVersioningSupported &&
                accessLogFormat == that.accessLogFormat &&
                timezoneMemorySize == that.timezoneMemorySize &&
                advertisingRateUnits == that.advertisingRateUnits &&
                burstAdvertisingRateSupported == that.burstAdvertisingRateSupported &&
                lowPowerAdvertisingRateSupported == that.lowPowerAdvertisingRateSupported &&
                iBeaconSupported == that.iBeaconSupported &&
                tetheringSupported == that.tetheringSupported &&
                oneWayRmsSupported == that.oneWayRmsSupported &&
                oneWayRmsEncryptionSupported == that.oneWayRmsEncryptionSupported &&
                twoWayOrmsSupported == that.twoWayOrmsSupported &&
                oplSupported == that.oplSupported &&
                Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal instances get equal hashes; a field
        // added to equals must be added here too.
        return Objects.hash(productCode, configuration, description, wworMaxMessageSize,
                firmwareChunkSize,
                mode4Supported, mode6Supported, mode7Supported, mode8Supported,
                remoteMcsSupported, hostCommissioningSupported, hostPassthroughSupported,
                publicKeyStorageLocationsSupported, moduleCodeAuthenticationSupported,
                accessCodeSupported, secondaryOpenSupported, timedAccessSupported,
                numberOfTimedAccessSlots, flashFlagLocation, firmwareImageTypeSupported,
                hostVersioningSupported, accessLogFormat, timezoneMemorySize,
                advertisingRateUnits, burstAdvertisingRateSupported, lowPowerAdvertisingRateSupported,
                iBeaconSupported, tetheringSupported, oneWayRmsSupported, oneWayRmsEncryptionSupported,
                twoWayOrmsSupported, oplSupported);
    }

    public static final Parcelable.Creator<DirectKeyCapabilities> CREATOR =
            new Parcelable.Creator<DirectKeyCapabilities>() {
                public DirectKeyCapabilities createFromParcel(Parcel in) {
                    // Reads what writeToParcel wrote through jsonCodec, so the coded ints pass
                    // through the name mappings: known codes come back unchanged, unknown ones
                    // come back as 0.
                    return jsonCodec.readFromParcel(in);
                }

                public DirectKeyCapabilities[] newArray(int size) {
                    return new DirectKeyCapabilities[size];
                }
            };

    /**
     * True by default; createInvoy is the factory here that sets it false.
     */
    boolean capabilityEnabled = true;

    public DirectKeyCapabilities() {
    }

    /**
     * <p>Returns the default capabilities, used when the product code is not recognised.</p>
     *
     * @return a new instance with the default capabilities
     */
    public static DirectKeyCapabilities createDefault() {
        // A bare instance with productCode 0, configuration 0 and the field defaults.
        return new DirectKeyCapabilities();
    }

    /**
     * <p>Returns the default capabilties for the DirectKey 3.0 product with the given configuration</p>
     *
     * @param configuration from connect session
     * @return the default capabilities for the direct key with the FW configuration set
     */
    public static DirectKeyCapabilities createDirectKey3(int configuration) {
        // Assigns each field explicitly, so the result does not depend on the field initial
        // values.
        DirectKeyCapabilities ret = new DirectKeyCapabilities();
        ret.productCode = 0x4351;
        ret.configuration = configuration;
        ret.description = "DirectKey 3.0 Capabilities";
        ret.wworMaxMessageSize = 512;
        ret.firmwareChunkSize = 256;
        ret.mode4Supported = false;
        ret.mode6Supported = true;
        ret.mode7Supported = true;
        ret.mode8Supported = false;
        ret.remoteMcsSupported = false;
        ret.hostCommissioningSupported = false;
        ret.hostPassthroughSupported = true;
        ret.publicKeyStorageLocationsSupported = false;
        ret.moduleCodeAuthenticationSupported = false;
        ret.accessCodeSupported = false;
        ret.secondaryOpenSupported = false;
        ret.timedAccessSupported = false;
        ret.numberOfTimedAccessSlots = 4;
        ret.flashFlagLocation = 151;
        ret.firmwareImageTypeSupported = 1;
        ret.hostVersioningSupported = true;
        ret.accessLogFormat = 0;
        ret.timezoneMemorySize = 1;
        ret.advertisingRateUnits = 2;
        ret.burstAdvertisingRateSupported = false;
        ret.lowPowerAdvertisingRateSupported = false;
        ret.iBeaconSupported = true;
        ret.tetheringSupported = false;
        ret.oneWayRmsSupported = true;
        ret.oneWayRmsEncryptionSupported = true;
        ret.twoWayOrmsSupported = false;
        ret.oplSupported = false;
        ret.capabilityEnabled = true;

        // Configuration 2 adds tethering; e.g. forCode(0x4351, 2) has tetheringSupported true,
        // while forCode(0x4351, 1) keeps it false.
        switch (configuration) {
            case 2:
                ret.tetheringSupported = true;
                break;
            default:
                break;
        }

        return ret;
    }

    /**
     * <p>Returns the JSON form of these capabilities as a string map.</p>
     *
     * @return the capabilities keyed by their JSON names
     */
    public HashMap<String, String> toStringMap() {
        // Builds the JSON form first, so keys and value formats match toJson, e.g. ProductCode as
        // hex text and the coded ints as names.
        return JsonUtils.toStringMap(jsonCodec.toJson(this));
    }

    /**
     * <p>Provides capabilities specific to the product-code and configuration that you enter,
     * depending on product/configuration, return differing capabilities.</p>
     *
     * @param productCode the product code of the device
     * @param configuration the firmware configuration of the device
     *
     * @return the matching capabilities, or the default capabilities if none match
     */
    public static DirectKeyCapabilities forCode(int productCode, int configuration) {
        DirectKeyCapabilities entry = null;

        // e.g. forCode(0x4345, 1): createSfflRelease2 returns null for configuration 1, so the
        // result is createDefault(), whose productCode and configuration are 0 rather than the
        // values passed in.
        switch (productCode) {
            case 0x4345:
                entry = createSfflRelease2(configuration);
                break;
            case 0x4360:
                entry = createSoftBroker(configuration);
                break;
            case 0x4350:
                entry = createInvoy(configuration);
                break;
            case 0x4351:
                entry = createDirectKey3(configuration);
                break;
            default:
                // unknown product codes fall back to the default capabilities
                break;
        }

        // The default is used when no case matched or the chosen factory returned null.
        @SuppressWarnings("UnnecessaryLocalVariable")
        DirectKeyCapabilities ret = null != entry ? entry : createDefault();

        return ret;
    }

    /**
     * Locale.US keeps the number in ASCII digits whatever the device locale; e.g. 3 becomes
     * "Unknown AccesLogFormat - 3", which accessLogFormatFromName maps to 0.
     */
    public static String describeAccessLogFormat(int accessLogFormat) {
        switch (accessLogFormat) {
            case 0:
                return "Indexed List";
            case 1:
                return "Linked List";
            default:
                break;
        }

        return String.format(Locale.US, "Unknown AccesLogFormat - %d", accessLogFormat);
    }

    /**
     * Inverse of describeAccessLogFormat for codes 0 and 1; any other name, including the
     * "Unknown" texts, gives 0, and a null name throws NullPointerException because a Java switch
     * on a null String does.
     */
    public static int accessLogFormatFromName(String format) {
        switch (format) {
            case "Indexed List":
                return 0;
            case "Linked List":
                return 1;
        }
        return 0;
    }


    /**
     * Inverse of describeAdvertisingRateUnits for codes 0 to 2; any other name gives 0, and null
     * throws as a switch on a null String does.
     */
    public static int advertisingRateUnitsFromName(String format) {
        switch (format) {
            case "32 milliseconds":
                return 0;
            case "625 microseconds":
                return 1;
            case "32 milliseconds, 20 minimum":
                return 2;
        }
        return 0;
    }

    /**
     * Unknown codes get an "Unknown Advertising Units" text that advertisingRateUnitsFromName maps
     * to 0.
     */
    public static String describeAdvertisingRateUnits(int advertisingRateUnits) {
        switch (advertisingRateUnits) {
            case 0:
                return "32 milliseconds";
            case 1:
                return "625 microseconds";
            case 2:
                return "32 milliseconds, 20 minimum";
            default:
                break;
        }

        return String.format(Locale.US, "Unknown Advertising Units - %d", advertisingRateUnits);
    }

    /**
     * Inverse of describeFirmwareImageType for codes 0 and 1; any other name gives 0, and null
     * throws as a switch on a null String does.
     */
    public static int firmwareImageTypeFromName(String format) {
        switch (format) {
            case "S-Record":
                return 0;
            case "Binary":
                return 1;
        }
        return 0;
    }

    /**
     * Unknown codes get an "Unknown Firmware Image Type" text formatted in Locale.US, which
     * firmwareImageTypeFromName maps to 0.
     */
    public static String describeFirmwareImageType(int firmwareImageTypeSupported) {
        switch (firmwareImageTypeSupported) {
            case 0:
                return "S-Record";
            case 1:
                return "Binary";
            default:
                break;
        }

        return String.format(Locale.US, "Unknown Firmware Image Type - %d", firmwareImageTypeSupported);
    }



    /**
     * Differs from the other factories by turning on mode 8, access codes, secondary open and
     * timed access; the configuration is stored but changes no other field.
     */
    public static DirectKeyCapabilities createInvoy(int configuration) {
        DirectKeyCapabilities ret = new DirectKeyCapabilities();
        ret.productCode = 0x4350;
        ret.configuration = configuration;
        ret.description = "Invoy Capabilities";
        ret.wworMaxMessageSize = 512;
        ret.firmwareChunkSize = 256;
        ret.mode4Supported = false;
        ret.mode6Supported = false;
        ret.mode7Supported = false;
        ret.mode8Supported = true;
        ret.remoteMcsSupported = true;
        ret.hostCommissioningSupported = false;
        ret.hostPassthroughSupported = false;
        ret.publicKeyStorageLocationsSupported = true;
        ret.moduleCodeAuthenticationSupported = true;
        ret.accessCodeSupported = true;
        ret.secondaryOpenSupported = true;
        ret.timedAccessSupported = true;
        ret.numberOfTimedAccessSlots = 4;
        ret.flashFlagLocation = 155;
        ret.firmwareImageTypeSupported = 1;
        ret.hostVersioningSupported = false;
        ret.accessLogFormat = 1;
        ret.timezoneMemorySize = 2;
        ret.advertisingRateUnits = 1;
        ret.burstAdvertisingRateSupported = true;
        ret.lowPowerAdvertisingRateSupported = true;
        ret.iBeaconSupported = false;
        ret.tetheringSupported = false;
        ret.oneWayRmsSupported = false;
        ret.oneWayRmsEncryptionSupported = false;
        ret.twoWayOrmsSupported = false;
        ret.oplSupported = false;
        // Set false here, the only factory shown that clears the flag.
        ret.capabilityEnabled = false;

        return ret;
    }

    /**
     * <p>Provides the capabilities of SFFL release 2, which are only known for
     * configuration 2.</p>
     *
     * @param configuration the firmware configuration of the device
     *
     * @return capabilities that match SFFL release 2, or null for other configurations
     */
    public static DirectKeyCapabilities createSfflRelease2(int configuration) {
        DirectKeyCapabilities ret;

        // Only configuration 2 is known; the null result lets forCode fall back to createDefault.
        switch (configuration) {
            case 2:
                ret = new DirectKeyCapabilities();
                ret.productCode = 0x4345;
                ret.configuration = configuration;
                ret.description = "SFFL Release 2 Capabilities";
                ret.wworMaxMessageSize = 256;
                ret.firmwareChunkSize = 256;
                ret.mode4Supported = false;
                ret.mode6Supported = true;
                ret.mode7Supported = false;
                ret.mode8Supported = false;
                ret.remoteMcsSupported = false;
                ret.hostCommissioningSupported = false;
                ret.hostPassthroughSupported = true;
                ret.publicKeyStorageLocationsSupported = false;
                ret.moduleCodeAuthenticationSupported = false;
                ret.accessCodeSupported = false;
                ret.secondaryOpenSupported = false;
                ret.timedAccessSupported = false;
                ret.numberOfTimedAccessSlots = 4;
                ret.flashFlagLocation = 151;
                ret.firmwareImageTypeSupported = 1;
                ret.hostVersioningSupported = true;
                ret.accessLogFormat = 0;
                ret.timezoneMemorySize = 1;
                ret.advertisingRateUnits = 2;
                ret.burstAdvertisingRateSupported = false;
                ret.lowPowerAdvertisingRateSupported = false;
                ret.iBeaconSupported = false;
                ret.tetheringSupported = false;
                ret.oneWayRmsSupported = true;
                ret.oneWayRmsEncryptionSupported = true;
                ret.twoWayOrmsSupported = true;
                ret.oplSupported = true;
                ret.capabilityEnabled = true;
                break;
            default:
                // other configurations are not known
                ret = null;
                break;
        }

        return ret;
    }

    /**
     * The only factory shown that turns on host commissioning.
     */
    public static DirectKeyCapabilities createSoftBroker(int configuration) {
        DirectKeyCapabilities ret = new DirectKeyCapabilities();
        ret.productCode = 0x4360;
        ret.configuration = configuration;
        ret.description = "Soft Broker Capabilities";
        ret.wworMaxMessageSize = 256;
        ret.firmwareChunkSize = 256;
        ret.mode4Supported = false;
        ret.mode6Supported = true;
        ret.mode7Supported = false;
        ret.mode8Supported = false;
        ret.remoteMcsSupported = false;
        ret.hostCommissioningSupported = true;
        ret.hostPassthroughSupported = true;
        ret.publicKeyStorageLocationsSupported = false;
        ret.moduleCodeAuthenticationSupported = false;
        ret.accessCodeSupported = false;
        ret.secondaryOpenSupported = false;
        ret.timedAccessSupported = false;
        ret.numberOfTimedAccessSlots = 4;
        ret.flashFlagLocation = 151;
        ret.firmwareImageTypeSupported = 1;
        ret.hostVersioningSupported = true;
        ret.accessLogFormat = 0;
        ret.timezoneMemorySize = 1;
        ret.advertisingRateUnits = 2;
        ret.burstAdvertisingRateSupported = false;
        ret.lowPowerAdvertisingRateSupported = false;
        ret.iBeaconSupported = true;
        ret.tetheringSupported = false;
        ret.oneWayRmsSupported = true;
        ret.oneWayRmsEncryptionSupported = true;
        ret.twoWayOrmsSupported = false;
        ret.oplSupported = false;
        ret.capabilityEnabled = true;

        // based on configuration, we will simply correct for any changes
        switch (configuration) {
            // e.g. createSoftBroker(2) has mode7Supported and tetheringSupported true, while other
            // configurations keep the base values set above.
            case 2:
                ret.mode7Supported = true;
                ret.tetheringSupported = true;
                break;
            default:
        }

        return ret;
    }


    /**
     * Returns 0, since the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same codec as CREATOR, keeping the write and read formats paired.
        jsonCodec.writeToParcel(this, dest, flags);
    }


    public static DirectKeyCapabilities fromSession(BluetoothScanResult broker) {
        // The scan result's capabilitiesReferenceId serves as the configuration argument.
        return forCode(broker.productCode, broker.capabilitiesReferenceId);
    }
}
