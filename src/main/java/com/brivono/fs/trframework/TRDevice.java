/*
 * Models one discovered device by merging three sources: access and identity data copied from an
 * auth cookie, a Bluetooth scan result, and a broker session summary. The main entry point is
 * update(). It refreshes the copied fields, then passes the RSSI reading to updateRssi, which
 * keeps a weighted moving average and timestamps and finishes by calling updateIntentRegion to set
 * the dwell-based region flags. All state round-trips through toJsonObject and fillFromJson2,
 * which also back fromJson and the Parcelable implementation. Static comparator factories sort
 * device lists, and most getters fall back to -1, 0, null or an empty string when the peripheral
 * or summary is absent.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Instances are mutable and not synchronized. update, updateFrom, setSummary and the JSON fill all
 * overwrite fields in place, and the copy constructor shares the peripheral, cookie and summary
 * objects with its source.
 */
public final class TRDevice implements Parcelable {

    /**
     * Public entry to the integer comparison used by the battery and RSSI comparators. Both
     * arguments must be non-null because compareIntegerValues unboxes them.
     */
    public static int compareIntegers(Integer left, Integer right, boolean sortAsc) {
        return TRDevice.compareIntegerValues(left, right, sortAsc);
    }

    /**
     * Rebuilds the cookie-derived state from a fresh scan result and cookie, then runs the RSSI
     * and intent-region update. Either source may be null. With a null cookie, the previous
     * cookie-derived fields keep their old values except metaData, which is emptied. With a null
     * peripheral, -127 is fed into the average.
     */
    public void update(final BluetoothScanResult peripheral, final TrCookieRecord authCookie, final TRDiscoveryRequest discoveryRequest) {
        this.peripheral = peripheral;
        this.authCookie = authCookie;

        // metaData is cleared on every update, so entries from an earlier cookie never survive a
        // later one. It is refilled only from the new cookie.
        this.metaData.clear();
        // -127 is the reading used when there is no scan result. It is also the value that
        // updateRssi substitutes for a raw 127.
        this.lastRssiValue = -127;

        if(peripheral != null) {
            this.lastRssiValue = peripheral.getRssi();
        }

        if(authCookie != null) {

            // String.valueOf renders a null serial as the text "null" rather than leaving the
            // field null, so later blank checks see that text.
            this.serialNumber = String.valueOf(authCookie.getSerialNumber());
            this.deviceName = authCookie.getDeviceName();
            this.deviceDescription = authCookie.getDeviceDesc();
            this.accessCategory = authCookie.getAccessCategory();
            this.accessCategoryDescription = authCookie.getAccessCategoryDesc();

            this.ownerName = authCookie.getOwnerName();
            this.permissionId = authCookie.getPermissionId();
            this.permissionName = authCookie.getPermissionName();
            this.permissionDescription = authCookie.getPermissionDesc();
            this.accessStartDate = authCookie.getAccessStart();
            this.accessEndDate = authCookie.getAccessEnd();
            this.cardCategoryName = authCookie.getCardCategoryName();
            this.cardCategoryDescription = authCookie.getCardCategoryDesc();

            this.setId = authCookie.getSetId();
            this.latitude = authCookie.getLatitude();
            this.longitude = authCookie.getLongitude();

            // The cookie's metadata is copied into this device's own map, so later changes to the
            // cookie's map are not reflected here.
            this.metaData.putAll(authCookie.getMetaData());

            this.tetheringEnabled = authCookie.isTetheringEnabled();
            this.tetheringTimeout = authCookie.getTetheringTimeoutOrDefault();

            // A missing cookie type becomes -1, which matches neither case below. This keeps the
            // switch from unboxing null.
            Integer cookieType = authCookie.getType() != null
                    ? authCookie.getType()
                    : Integer.valueOf(-1);

            // Type 51 marks the cookie as KOP and type 52 as KDP. These flags are only ever set to
            // true here, so a flag raised by an earlier cookie stays raised across later updates.
            switch(cookieType) {
                case 51: {
                    this.isKop = true;
                    break;
                }
                case 52: {
                    this.isKdp = true;
                    break;
                }
            }

            // A second classification path applies only to protobuf cookies of type 5. In that
            // path, 54 maps to KOP and 53 to KDP, the reverse pairing of the codes above.
            Integer protobufType = authCookie.getProtobufType();

            if (protobufType != null && protobufType == 5) {

                Integer exProtoType = authCookie.getTetheringTimeoutOrDefault();

                if (exProtoType != null) {
                    switch (exProtoType) {
                        case 54: {
                            this.isKop = true;
                            break;
                        }
                        case 53: {
                            this.isKdp = true;
                            break;
                        }
                    }
                }
            }

            // Set the serial number to null when the card is a KOP with serial number "0"
            if(this.isKop && "0".equalsIgnoreCase(this.serialNumber)) {
                // Clearing the serial here lets the peripheral block below supply one. For
                // example, a KOP cookie whose serial is "0" ends up with the serial advertised in
                // the scan result.
                this.serialNumber = null;
            }
        }

        if(peripheral != null) {

            // The scan result's serial is used only when Strings.isBlank reports the
            // cookie-derived serial as blank, so a cookie serial always wins when one is present.
            if(Strings.isBlank(this.serialNumber)) {
                this.serialNumber = String.valueOf(peripheral.getSerialNumber());
            }
        }

        if(peripheral != null) {
            // The broker system code changes only when the scan result carries one. Otherwise the
            // value from an earlier update, JSON load or setBrokerSystemCode is kept.
            if (peripheral.hasSystemCode()) {
                this.brokerSystemCode = peripheral.getSystemCode();
            }
        }

        // RSSI smoothing runs last so that it sees the lastRssiValue chosen above, including the
        // -127 fallback.
        this.updateRssi(this.lastRssiValue, discoveryRequest);
    }

    public static int compareLongs(Long left, Long right, boolean sortAsc) {
        return TRDevice.compareLongValues(left, right, sortAsc);
    }

    public static int compareStrings(String left, String right, boolean sortAsc) {
        return TRDevice.compareStringValues(left, right, sortAsc);
    }

    public void setHasKeyOwnerPermission(boolean hasKop) {
        this.hasKop = hasKop;
    }

    /**
     * Devices with no averaged RSSI yet sort as Integer.MIN_VALUE. They come first in ascending
     * order and last in descending order of the RSSI comparator.
     */
    public final int getAverageRssiOrMin() {

        Integer avgRssi = this.getAverageRssiValue();
        return (avgRssi != null) ? avgRssi : Integer.MIN_VALUE;
    }

    /**
     * A null JSON object yields null rather than an empty device. A new device gets isNew = true
     * from the no-argument constructor, but fillFromJson2 then overwrites it with the stored
     * value.
     */
    public static TRDevice fromJson(JSONObject json) {

        if(json != null) {
            TRDevice trDevice = new TRDevice();
            trDevice.fillFromJson2(json);
            return trDevice;
        } else {
            return null;
        }
    }

    /**
     * Only this constructor presets isNew. The Parcel constructor leaves it to the JSON, so a
     * parcel without the key gives a null isNew.
     */
    public TRDevice() {
        this.isNew = true;
    }

    /**
     * Copies field by field. The peripheral, authCookie and summary references are shared with the
     * source, so mutating one of them through either device affects both. metaData is copied into
     * this instance's own map.
     */
    public TRDevice(TRDevice other) {

        this.serialNumber = other.serialNumber;
        this.deviceName = other.deviceName;
        this.deviceDescription = other.deviceDescription;
        this.lastRssiValue = other.lastRssiValue;
        this.averageRssiValue = other.averageRssiValue;
        this.accessCategory = other.accessCategory;
        this.accessCategoryDescription = other.accessCategoryDescription;
        this.accessStartDate = other.accessStartDate;
        this.accessEndDate = other.accessEndDate;
        this.ownerName = other.ownerName;
        this.discoveryStartTime = other.discoveryStartTime;
        this.lastUpdated = other.lastUpdated;
        this.firstDiscoveryTime = other.firstDiscoveryTime;
        this.permissionId = other.permissionId;
        this.permissionName = other.permissionName;
        this.permissionDescription = other.permissionDescription;
        this.cardCategoryName = other.cardCategoryName;
        this.cardCategoryDescription = other.cardCategoryDescription;
        this.setId = other.setId;
        this.isNew = other.isNew;
        this.brokerSystemCode = other.brokerSystemCode;
        this.isWithinIntentRegion = other.isWithinIntentRegion;
        this.didEnterIntentRegion = other.didEnterIntentRegion;
        this.didExitIntentRegion = other.didExitIntentRegion;

        // putAll copies the entries, so the two devices keep independent metadata maps.
        this.metaData.putAll(other.metaData);

        this.latitude = other.latitude;
        this.longitude = other.longitude;

        this.peripheral = other.peripheral;
        this.authCookie = other.authCookie;
        this.summary = other.summary;

        this.intentRegionEntryTime = other.intentRegionEntryTime;

        this.hasKdp = other.hasKdp;
        this.hasKop = other.hasKop;

        this.isKdp = other.isKdp;
        this.isKop = other.isKop;

        this.tetheringEnabled = other.tetheringEnabled;
        this.tetheringTimeout = other.tetheringTimeout;
        this.tetheringId = other.tetheringId;
    }

    /**
     * Folds one RSSI reading into the running average, stamps lastUpdated, records the
     * first-discovery latency once, and then refreshes the intent region. With no discovery
     * request, all three tuning values stay 0. A weight of 0 makes the average equal the latest
     * reading, and a zero threshold disables the intent region.
     */
    private void updateRssi(int newRssiValue, final TRDiscoveryRequest discoveryRequest) {

        float rssiAverageParam = 0f;
        float intentToOpenRssi = 0f;
        float intentToOpenTime = 0f;

        if (discoveryRequest != null) {
            rssiAverageParam = discoveryRequest.getRssiAverageParam();
            intentToOpenRssi = discoveryRequest.getIntentToOpenRssi();
            intentToOpenTime = discoveryRequest.getIntentToOpenTime();
        }

        // A reading of 127 is treated as the weakest signal
        if(newRssiValue == 0x7F) {
            newRssiValue = -127;
        }

        // The first reading seeds the average with itself. For example, with no prior average and
        // a reading of -70, the result is -70 whatever the weight.
        int previousAverage = this.averageRssiValue != null
                ? this.averageRssiValue
                : newRssiValue;

        // Weights outside [0, 1], and NaN since its comparisons are false, fall back to 0.5.
        // Worked example: previous -60, new -71, weight 0.5 gives -30 + -35.5 = -65.5, which the
        // int cast truncates toward zero to -65. A weight of 0.8 with previous -60 and new -80
        // gives -48 + -16 = -64.
        if (!(rssiAverageParam >= 0 && rssiAverageParam <= 1)) {
            rssiAverageParam = 0.5f;
        }

        // Weighted moving average of the previous average and the new reading
        this.averageRssiValue = (int)(
                (rssiAverageParam * previousAverage)
                        + ((1.0f - rssiAverageParam) * newRssiValue)
        );

        // lastUpdated is stamped on every reading. This drives getTimeSinceLastUpdate,
        // getSecondsSinceLastUpdate and the time-since-update comparator.
        this.lastUpdated = System.currentTimeMillis();

        // Only the first reading that arrives with a discovery request sets these. Later updates
        // leave both times unchanged for the life of the device.
        if (this.discoveryStartTime == null && discoveryRequest != null) {
            this.discoveryStartTime = this.lastUpdated;
            // firstDiscoveryTime is a latency, not a timestamp. For example, a request started at
            // 1000 ms and a first reading at 3500 ms give 2500 ms.
            this.firstDiscoveryTime = this.lastUpdated - discoveryRequest.discoveryStartTime;
        }

        // This must run after the average is stored because updateIntentRegion compares
        // averageRssiValue, which is non-null at this point.
        this.updateIntentRegion(intentToOpenRssi, intentToOpenTime);
    }

    /**
     * Tracks whether the averaged signal has stayed at or above a threshold for longer than a
     * dwell time. It also derives one-shot entry and exit flags by comparing the state before and
     * after this call.
     */
    private void updateIntentRegion(float intentToOpenRssi, float intentToOpenTime) {

        // The previous state is captured first because the edge flags at the end depend on it.
        final boolean wasWithinIntentRegion = this.isWithinIntentRegion;

        // Either tuning value at zero switches the feature off. The entry timer is then dropped
        // and the device counts as outside.
        if(intentToOpenRssi == 0f || intentToOpenTime == 0f) {

            this.intentRegionEntryTime = null;
            this.isWithinIntentRegion = false;

        } else {

            // Higher RSSI is a stronger signal. For example, an average of -60 meets a threshold
            // of -65, but -70 does not.
            if(this.averageRssiValue >= intentToOpenRssi) {

                // The entry time is recorded only on the first qualifying reading. This keeps the
                // dwell clock running across consecutive strong readings instead of restarting
                // each time.
                if(this.intentRegionEntryTime == null) {

                    this.intentRegionEntryTime = System.currentTimeMillis();
                }

                // The elapsed milliseconds are compared directly with intentToOpenTime, so that
                // value is in milliseconds here. With a value of 1500, the device counts as inside
                // only after more than 1500 ms of continuous qualifying readings, and never on the
                // reading that starts the timer.
                final long timeInRegion = this.getTimeSinceIntentRegionEntry();

                // The test is strict, so a dwell exactly equal to the configured time does not yet
                // count as inside.
                if(timeInRegion > intentToOpenTime) {
                    this.isWithinIntentRegion = true;
                } else {
                    this.isWithinIntentRegion = false;
                }

            } else {

                this.intentRegionEntryTime = null;
                this.isWithinIntentRegion = false;
            }
        }

        // The entry and exit flags are edge-triggered. Each is true only for the single update on
        // which the state flips and is reset by the next call.
        final boolean exitedIntentRegion = wasWithinIntentRegion && !this.isWithinIntentRegion;

        this.didExitIntentRegion = exitedIntentRegion;
        // At most one of the entry and exit flags can be true after a call, and both are false
        // when the state is unchanged.
        this.didEnterIntentRegion = !wasWithinIntentRegion && this.isWithinIntentRegion;
    }

    /**
     * Copies only the live signal state and the tethering id from another instance of the same
     * device. Identity, cookie, summary, entry time and the edge flags are left as they are.
     */
    public void updateFrom(final TRDevice other)
    {
        this.isWithinIntentRegion = other.isWithinIntentRegion;
        this.averageRssiValue = other.averageRssiValue;
        this.lastRssiValue = other.lastRssiValue;
        this.lastUpdated = other.lastUpdated;
        this.tetheringId = other.tetheringId;
    }

    /**
     * Replaces the session summary and stamps lastUpdated. summary must be non-null because its
     * tethering bytes are read without a check.
     */
    public void setSummary(final BrokerSessionData summary)
    {
        this.summary = summary;
        this.lastUpdated = System.currentTimeMillis();
        // The tethering id is reset first, so a summary without tethering bytes clears any id left
        // from an earlier session.
        this.tetheringId = null;

        // The id is stored as hex text, for example bytes {0x0A, 0xFF} become the two-byte hex
        // string produced by TextCodecUtils.bytesToHex.
        if(summary.tetheringIdBytes != null) {
            this.tetheringId = TextCodecUtils.bytesToHex(summary.tetheringIdBytes);
        }
    }

    public void setAuthCookie(final TrCookieRecord credentialRecord)
    {
        this.authCookie = credentialRecord;
    }

    /**
     * Writes the code into the scan result as well, so the peripheral and this device report the
     * same system code afterwards.
     */
    public void setBrokerSystemCode(final long systemCode)
    {
        if(this.peripheral != null) {
            this.peripheral.setSystemCode(systemCode);
        }

        this.brokerSystemCode = systemCode;
    }

    public void setHasKeyDevicePermission(boolean hasKdp) {
        this.hasKdp = hasKdp;
    }

    /**
     * Compares the raw bytes of this device's cookie with those of the device held by the session.
     * Any missing link on either side contributes null.
     */
    private boolean isSameAuthCookie(final TRBrokerSession session) {

        byte[] sessionCookie = null;
        byte[] unlinkedCookie = null;

        if(session != null) {

            TRDevice sessionDevice = session.getDevice();
            if (sessionDevice != null) {

                TrCookieRecord sessionAuthCookie = sessionDevice.getAuthCookie();
                if (sessionAuthCookie != null) {

                    sessionCookie = sessionAuthCookie.getData();
                }
            }
        }

        if(this.authCookie != null) {
            unlinkedCookie = this.authCookie.getData();
        }

        // Arrays.equals treats two nulls as equal. So no session combined with no cookie counts as
        // the same cookie, while no session with a cookie on this device counts as different.
        return Arrays.equals(sessionCookie, unlinkedCookie);
    }

    public final TrCookieRecord getAuthCookie() {
        return this.authCookie;
    }

    /**
     * Reads back the keys written by toJsonObject. Scalar fields are overwritten from the JSON
     * even when a key is absent, and peripheral, summary and metaData are rebuilt from scratch.
     * authCookie is replaced only when hex cookie bytes are found, so an older cookie survives
     * JSON without one.
     */
    public void fillFromJson2(final JSONObject original) {

        JSONObject jb = original;

        this.serialNumber = JsonFieldReader.readString(jb, "serialNumber");
        this.deviceName = JsonFieldReader.readString(jb, "deviceName");
        this.deviceDescription = JsonFieldReader.readString(jb, "deviceDescription");
        this.lastRssiValue = JsonFieldReader.readInteger(jb, "lastRssiValue");
        this.averageRssiValue = JsonFieldReader.readInteger(jb, "averageRssiValue");
        this.accessCategory = JsonFieldReader.readString(jb, "accessCategory");
        this.accessCategoryDescription = JsonFieldReader.readString(jb, "accessCategoryDescription");
        this.accessStartDate = JsonFieldReader.readLong(jb, "accessStartDate");
        this.accessEndDate = JsonFieldReader.readLong(jb, "accessEndDate");
        this.ownerName = JsonFieldReader.readString(jb, "ownerName");
        this.lastUpdated = JsonFieldReader.readLong(jb, "lastUpdated");
        this.permissionId = JsonFieldReader.readLong(jb, "permissionId");
        this.permissionName = JsonFieldReader.readString(jb, "permissionName");
        this.permissionDescription = JsonFieldReader.readString(jb, "permissionDescription");

        this.cardCategoryName = JsonFieldReader.readString(jb, "cardCategoryName");
        this.cardCategoryDescription = JsonFieldReader.readString(jb, "cardCategoryDescription");
        this.setId = JsonFieldReader.readString(jb, "setId");

        // Coordinates default to null rather than 0 when missing, so getLatitude and getLongitude
        // can tell an absent location from the equator or meridian.
        this.latitude = JsonFieldReader.readDouble(jb, "latitude", (Double) null);
        this.longitude = JsonFieldReader.readDouble(jb, "longitude", (Double) null);

        this.isNew = JsonFieldReader.readBoolean(jb, "isNew");
        this.brokerSystemCode = JsonFieldReader.readLong(jb, "brokerSystemCode");

        this.isWithinIntentRegion = JsonFieldReader.readBoolean(jb, "isWithinIntentRegion");
        this.didEnterIntentRegion = JsonFieldReader.readBoolean(jb, "didEnterIntentRegion");
        this.didExitIntentRegion = JsonFieldReader.readBoolean(jb, "didExitIntentRegion");

        this.hasKdp = JsonFieldReader.readBoolean(jb, "has_kdp");
        this.hasKop = JsonFieldReader.readBoolean(jb, "has_kop");

        this.isKdp = JsonFieldReader.readBoolean(jb, "is_kdp");
        this.isKop = JsonFieldReader.readBoolean(jb, "is_kop");

        this.tetheringEnabled = JsonFieldReader.readBoolean(jb, "tethering_enabled");
        // A missing tethering_timeout becomes 0 here, not the field's initial 120.
        this.tetheringTimeout = JsonFieldReader.readIntOrDefault(jb, "tethering_timeout", 0);

        // The cookie travels as a hex string, and TextCodecUtils.hexToBytes turns it back into the
        // bytes that toJsonObject encoded.
        String authCookieString = JsonFieldReader.readString(jb, "authCookie");
        byte[] authCookieBytes = TextCodecUtils.hexToBytes(authCookieString);

        if(authCookieBytes != null) {

            this.authCookie = new TrCookieRecord();

            // -1 is the absent marker. When the key is missing, no protobuf type is set on the new
            // record.
            int protoType = JsonFieldReader.readIntOrDefault(jb, "protobuf_cookie_type", -1);
            if(protoType != -1) {
                this.authCookie.setProtobufType(Integer.valueOf(protoType));
            }

            // The protobuf type is assigned before the credential bytes are applied to the new
            // record.
            this.authCookie.applyCredentialBytes(authCookieBytes);
        }

        // Both objects are reset to null before reading, so a device refilled from JSON that lacks
        // them does not keep stale ones.
        this.peripheral = null;
        JSONObject scanResultJson = JsonFieldReader.readObject(JSONObject.class, jb, "peripheral");
        if(scanResultJson != null) {
            this.peripheral = new BluetoothScanResult();
            this.peripheral.fillFromJson(scanResultJson);
        }

        this.summary = null;
        JSONObject summaryJson = JsonFieldReader.readObject(JSONObject.class, jb, "summary");
        if(summaryJson != null) {
            this.summary = new BrokerSessionData();
            this.summary.fillFromJson(summaryJson);
        }

        // The map is cleared even when the JSON has no metaData. A null result from readStringMap
        // leaves it empty.
        JSONObject tempObj = JsonFieldReader.readJsonObject(jb, "metaData");
        HashMap<String, String> temp = JsonFieldReader.readStringMap(tempObj);
        this.metaData.clear();
        if(temp != null){
            this.metaData.putAll(temp);
        }
    }

    /**
     * Looks up a nested device object under key.toString(). A missing key gives whatever fromJson
     * returns for a null object, which is null. key itself must be non-null.
     */
    public static TRDevice fromJsonKey(JSONObject jb, Object key)
    {
        return fromJson(JsonFieldReader.readObject(JSONObject.class, jb, key.toString()));
    }

    /**
     * Unboxing both values means a null argument throws NullPointerException. Descending order is
     * obtained by flipping the sign, for example 3 against 5 gives -1 ascending and 1 descending,
     * and equal values give 0 either way.
     */
    private static int compareIntegerValues(Integer left, Integer right, boolean sortAsc) {

        int leftValue = left;
        int rightValue = right;

        if (leftValue < rightValue) {

            return sortAsc ? -1 : 1;

        } else if (leftValue > rightValue) {

            return sortAsc ? 1 : -1;
        }

        return 0;
    }

    /**
     * Same scheme as the integer version over long values. Both arguments must be non-null.
     */
    private static int compareLongValues(Long left, Long right, boolean sortAsc) {

        long leftValue = left;
        long rightValue = right;

        if (leftValue < rightValue) {

            return sortAsc ? -1 : 1;

        } else if (leftValue > rightValue) {

            return sortAsc ? 1 : -1;
        }

        return 0;
    }

    /**
     * Nulls compare as empty strings and case is ignored, so "abc" and "ABC" tie and null sorts
     * before any non-empty name in ascending order.
     */
    private static int compareStringValues(String left, String right, boolean sortAsc) {

        if (sortAsc) {

            return String.CASE_INSENSITIVE_ORDER.compare(nullToEmpty(left), nullToEmpty(right));

        } else {

            // Descending order swaps the operands instead of negating the result.
            return String.CASE_INSENSITIVE_ORDER.compare(nullToEmpty(right), nullToEmpty(left));
        }
    }

    private static String nullToEmpty(String value) {

        return value != null ? value : "";
    }

    /**
     * Devices without a scan result or battery capacity get Integer.MIN_VALUE, so they group at
     * one end of the battery sort instead of failing to unbox.
     */
    private static int batteryLevelOrMin(TRDevice device) {

        Integer level = device.getBrokerBatteryLevel();
        return (level != null) ? level : Integer.MIN_VALUE;
    }

    /**
     * Only valid while intentRegionEntryTime is set. updateIntentRegion calls this right after
     * assigning it.
     */
    private long getTimeSinceIntentRegionEntry() {

        return System.currentTimeMillis() - this.intentRegionEntryTime;
    }

    private String serialNumber;
    private String deviceName;
    private String deviceDescription;
    private String accessCategory;
    private String accessCategoryDescription;
    private String ownerName;
    private Long permissionId;
    private String permissionName;
    private String permissionDescription;
    private String cardCategoryName;
    private String cardCategoryDescription;
    private String setId;
    private Double latitude;
    private Double longitude;
    private Long accessStartDate;
    private Long accessEndDate;
    private Long discoveryStartTime;
    private Long lastUpdated;
    private Long firstDiscoveryTime;
    private Boolean isNew;
    private Integer averageRssiValue;
    private Integer lastRssiValue;
    /**
     * Raw system code, formatted as hex text by getBrokerSystemCode. It is package-visible and
     * stays 0 until a scan result, JSON or setBrokerSystemCode supplies one.
     */
    long brokerSystemCode;
    private boolean isWithinIntentRegion;
    private boolean didEnterIntentRegion;
    private boolean didExitIntentRegion;
    private BluetoothScanResult peripheral;
    /**
     * Wall-clock time in milliseconds when the averaged signal first met the intent threshold. It
     * is null whenever the device is outside or the feature is disabled.
     */
    private Long intentRegionEntryTime;
    String tetheringId;
    /**
     * Holds 120 until update or fillFromJson2 sets it from the cookie or JSON.
     */
    private int tetheringTimeout = 120;
    private boolean tetheringEnabled;

    /**
     * Final and never null. It is cleared and refilled in place by update and fillFromJson2 and
     * exposed directly by getMetaData.
     */
    private final HashMap<String, String> metaData = new HashMap<>();

    private boolean hasKdp = false;
    private boolean hasKop = false;

    private boolean isKdp = false;
    private boolean isKop = false;

    private TrCookieRecord authCookie;
    BrokerSessionData summary;

    /**
     * Ranks devices by the scan result's battery capacity, with missing levels treated as
     * Integer.MIN_VALUE.
     */
    public static Comparator<TRDevice> getBatteryComparator(final boolean sortAscending) {

        return new Comparator<TRDevice>() {
            @Override
            public int compare(TRDevice lhs, TRDevice rhs) {

                // Comparison could never be performed on null objects
                if (lhs == null || rhs == null) {
                    return 0;
                }

                // Need 2 items to compare
                return compareIntegers(batteryLevelOrMin(lhs), batteryLevelOrMin(rhs), sortAscending);
            }
        };
    }

    /**
     * Ranks by device name case-insensitively. getDeviceName never returns null.
     */
    public static Comparator<TRDevice> getDeviceNameComparator(final boolean sortAscending) {

        return new Comparator<TRDevice>() {
            @Override
            public int compare(TRDevice lhs, TRDevice rhs) {

                // Comparison could never be performed on null objects
                if (lhs == null || rhs == null) {
                    return 0;
                }

                // Need 2 items to compare
                return compareStrings(lhs.getDeviceName(), rhs.getDeviceName(), sortAscending);
            }
        };
    }

    /**
     * Ranks by smoothed RSSI, not the last raw reading. Devices without an average use
     * Integer.MIN_VALUE.
     */
    public static Comparator<TRDevice> getRssiComparator(final boolean sortAscending) {

        return new Comparator<TRDevice>() {
            @Override
            public int compare(TRDevice lhs, TRDevice rhs) {

                // Comparison could never be performed on null objects
                if (lhs == null || rhs == null) {
                    return 0;
                }

                // Need 2 items to compare
                return compareIntegers(lhs.getAverageRssiOrMin(), rhs.getAverageRssiOrMin(), sortAscending);
            }
        };
    }

    /**
     * Ranks by the serial parsed as a long. Every compared device needs a numeric serial, since
     * Long.valueOf throws NumberFormatException for null or non-numeric text.
     */
    public static Comparator<TRDevice> getSerialNumberComparator(final boolean sortAscending) {

        return new Comparator<TRDevice>() {
            @Override
            public int compare(TRDevice lhs, TRDevice rhs) {

                // Comparison could never be performed on null objects
                if (lhs == null || rhs == null) {
                    return 0;
                }

                // Need 2 items to compare
                return compareLongs(lhs.getSerialNumberAsLong(), rhs.getSerialNumberAsLong(), sortAscending);
            }
        };
    }

    /**
     * Ranks by milliseconds since lastUpdated, measured at the moment each comparison runs.
     */
    public static Comparator<TRDevice> getTimeSinceLastUpdateComparator(final boolean sortAscending) {

        return new Comparator<TRDevice>() {
            @Override
            public int compare(TRDevice lhs, TRDevice rhs) {

                // Comparison could never be performed on null objects
                if (lhs == null || rhs == null) {
                    return 0;
                }

                // Need 2 items to compare
                return compareLongs(lhs.getTimeSinceLastUpdate(), rhs.getTimeSinceLastUpdate(), sortAscending);
            }
        };
    }

    /**
     * Null when no scan result is attached.
     */
    public String bleFriendlyName() {
        if (peripheral == null) return null;
        return peripheral.getFriendlyName();
    }

    /**
     * UI-level view of a connection. getConnectionState folds the finer broker session states into
     * these values and adds the Other and Tethered cases.
     */
    public enum TRDeviceConnectionState {
        Disconnected,
        Connecting,
        Connected,
        Authenticating,
        Authenticated,
        AuthenticatingOther, // a session with a different auth cookie is authenticating
        AuthenticatedOther, // a session with a different auth cookie is authenticated
        Disconnecting,
        Tethered
    }

    /**
     * Parcels carry the device as one JSON string, so anything not written by toJsonObject is lost
     * across a parcel.
     */
    public static final Creator<TRDevice> CREATOR = new Creator<TRDevice>() {
        public TRDevice createFromParcel(Parcel in) {
            return new TRDevice(in);
        }

        public TRDevice[] newArray(int size) {
            return new TRDevice[size];
        }
    };

    /**
     * If the string does not parse to an object, all fields keep their initial values, including a
     * null isNew.
     */
    public TRDevice(Parcel in) {
        JSONObject deviceJson = JsonFieldReader.parseJsonObject(in.readString());

        if (deviceJson != null) {
            fillFromJson2(deviceJson);
        }
    }

    /**
     * Serializes through toJsonObject, and the Parcel constructor reverses it with fillFromJson2.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JSONObject deviceJson = toJsonObject();
        out.writeString(deviceJson.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 0 stands for a device that has never been updated.
     */
    public final long getLastUpdatedMillis() {
        Long lastUpdated = getLastUpdated();
        return lastUpdated != null ? lastUpdated : 0;
    }

    public final boolean canConnect() {
        return peripheral != null;
    }

    /**
     * Converts milliseconds to seconds as a float, for example 2500 ms gives 2.5. A device never
     * updated reports 0.
     */
    public final float getSecondsSinceLastUpdate() {
        Long milliSecondValue = getTimeSinceLastUpdate();
        return milliSecondValue != null ? milliSecondValue / 1000f : 0f;
    }

    /**
     * -1 marks that no session summary is attached. The same convention is used by the
     * summary-backed getters below.
     */
    public final int connectionMode() {
        return summary == null
                ? -1 // invalid state
                : summary.connectionMode;
    }

    public void markUpdated() {
        lastUpdated = System.currentTimeMillis();
    }

    public final int familyCode() {
        return summary == null ? -1 : summary.familyCode;
    }

    public final int productCode() {
        return summary == null ? -1 : summary.productCode;
    }

    public final int getMtuSize() {
        return summary == null ? -1 : summary.mtu;
    }

    public final int firmwareVersion() {
        return summary == null ? -1 : summary.firmwareVersion;
    }

    public final byte[] rawBatteryStatus() {
        return summary == null ? null : summary.batteryStatus;
    }

    public final String getAccessCategory() {
        return NullSafeValues.valueOrEmpty(this.accessCategory);
    }

    public final String getAccessCategoryDescription() {
        return NullSafeValues.valueOrEmpty(this.accessCategoryDescription);
    }

    public final Long getAccessEndDate() {
        return this.accessEndDate;
    }

    public final Long getAccessStartDate() {
        return this.accessStartDate;
    }

    public final String getSetId() {
        return NullSafeValues.valueOrEmpty(this.setId);
    }

    public final String getCardCategoryName() {
        return NullSafeValues.valueOrEmpty(this.cardCategoryName);
    }

    public final String getCardCategoryDescription() {
        return NullSafeValues.valueOrEmpty(this.cardCategoryDescription);
    }

    public final Integer getBrokerBatteryLevel() {
        BluetoothScanResult peripheral = getPeripheral();
        return peripheral != null ? peripheral.getBatteryCapacity() : null;
    }

    /**
     * Formats at least eight upper-case hex digits with zero padding, for example 6699 gives
     * "00001A2B".
     */
    public final String getBrokerSystemCode() {
        return String.format(Locale.US, "%08X", brokerSystemCode);
    }

    public final Integer getAverageRssiValue() {
        return this.averageRssiValue;
    }

    public final Integer getLastRssiValue() {
        return this.lastRssiValue;
    }

    /**
     * The result changes on every call because it is measured against the current clock. It is
     * null before the first update.
     */
    public final Long getTimeSinceLastUpdate() {

        if (this.lastUpdated != null) {
            return System.currentTimeMillis() - this.lastUpdated;
        }

        return null;
    }

    public final String getDeviceDescription() {
        return NullSafeValues.valueOrEmpty(this.deviceDescription);
    }

    public final String getDeviceName() {
        return NullSafeValues.valueOrEmpty(this.deviceName);
    }

    public final Long getLastUpdated() {
        return this.lastUpdated;
    }

    /**
     * Parses the raw field, not the empty-string fallback used by getSerialNumber, so a null
     * serial throws NumberFormatException.
     */
    public final Long getSerialNumberAsLong() {
        return Long.valueOf(this.serialNumber);
    }

    public final String getSerialNumber() {
        return NullSafeValues.valueOrEmpty(this.serialNumber);
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Long getFirstDiscoveryTime() {
        return this.firstDiscoveryTime;
    }

    public final String getPermissionName() {
        return NullSafeValues.valueOrEmpty(this.permissionName);
    }

    public final Long getPermissionId() {
        return this.permissionId;
    }

    /**
     * Queries the database singleton on every call using the stored owner name.
     */
    public final TROwner getOwner() {
        return DatabaseManager.getInstance().getOwnerByName(this.ownerName);
    }

    public final String getOwnerName() {
        return NullSafeValues.valueOrEmpty(this.ownerName);
    }

    public final String getPermissionDescription() {
        return NullSafeValues.valueOrEmpty(this.permissionDescription);
    }

    /**
     * Returns the internal map itself, so changes made by callers alter this device's state and
     * are overwritten by the next update or JSON fill.
     */
    public final HashMap<String, String> getMetaData() {
        return this.metaData;
    }

    /**
     * An absent key yields an empty string. A key present with a null value still returns that
     * null.
     */
    public final String getMetaDataField(final String fieldName) {
        if (this.metaData.containsKey(fieldName))
            return this.metaData.get(fieldName);
        else
            return "";
    }

    /**
     * Having permission means only that a cookie object is attached. Its contents are not checked.
     */
    public final boolean hasPermission() {
        return this.authCookie != null;
    }

    /**
     * Boxed, and null for devices restored from a parcel or JSON without isNew.
     */
    public final Boolean isNew() {return this.isNew;}

    public final boolean getIsWithinIntentRegion() {
        return this.isWithinIntentRegion;
    }

    public final boolean getDidEnterIntentRegion() {
        return this.didEnterIntentRegion;
    }

    public final boolean getDidExitIntentRegion() {
        return this.didExitIntentRegion;
    }

    /**
     * Derives a display state from the broker session matched by peripheral and from the tethering
     * registry. The checks run in a fixed order: a different cookie on an authenticating or
     * authenticated session wins first, then an active tethering session, then the mapping of the
     * session's own state.
     */
    public final TRDeviceConnectionState getConnectionState()
    {
        AuthState state = AuthState.Disconnected;

        // A device without a matching session is treated as Disconnected.
        TRBrokerSession session = BrokerSessionRegistry.findSession(this.peripheral);

        if(session != null ) {
            state = session.connectionState;
        }

        // With no session, the state stays Disconnected, so a cookie mismatch cannot produce an
        // Other state in that case.
        if(!this.isSameAuthCookie(session)) {

            if (state == AuthState.Authenticating) {

                return TRDeviceConnectionState.AuthenticatingOther;

            } else if (state == AuthState.Authenticated) {

                return TRDeviceConnectionState.AuthenticatedOther;
            }
        }

        // Tethered overrides every ordinary session state below, but not the Other states above.
        if(SessionRegistry.find(this) != null) {
            return TRDeviceConnectionState.Tethered;
        }

        // Intermediate setup steps collapse to Connecting and teardown steps to Disconnecting.
        // Unlisted states fall through to Disconnected.
        switch(state) {

            case WaitForRestart:
            case Connecting:
            case CharNotificationSetup:
            case ServiceDiscovery: {
                return TRDeviceConnectionState.Connecting;
            }
            case Connected: {
                return TRDeviceConnectionState.Connected;
            }
            case Authenticating: {
                return TRDeviceConnectionState.Authenticating;
            }
            case Authenticated: {
                return TRDeviceConnectionState.Authenticated;
            }
            case Disconnecting:
            case CharNotificationTeardown:
            case ClosingConnection: {
                return TRDeviceConnectionState.Disconnecting;
            }
            case Disconnected:
            default: {
                return TRDeviceConnectionState.Disconnected;
            }
        }
    }

    /**
     * 0 stands for both a missing cookie and a cookie without a number.
     */
    public int getAuthCookieNumber() {
        return (this.authCookie != null && this.authCookie.getNumber() != null) ? this.authCookie.getNumber() : 0;
    }

    public boolean isKeyDevicePermission() {
        return this.isKdp;
    }

    public boolean isKeyOwnerPermission() {
        return this.isKop;
    }

    public boolean hasKeyDevicePermission() {
        return this.hasKdp;
    }

    public boolean hasKeyOwnerPermission() {
        return this.hasKop;
    }

    public boolean supportsMode6() {
        if (peripheral == null) return false;

        return peripheral.isSupportsMode6();
    }

    public boolean supportsMode7() {
        if (peripheral == null) return false;

        return peripheral.isSupportsMode7();
    }

    public boolean supportsMode8() {
        if (peripheral == null) return false;

        return peripheral.isSupportsMode8();
    }

    /**
     * gets an advertisement representation of this device
     * @return the advertisement
     */
    public DKModuleAdvertisement getAdvertisement(){
        return peripheral != null ? new DKModuleAdvertisement(peripheral) : null;
    }

    /**
     * Determines if the device is tethering capable.
     * @return true if the device supports tethering
     */
    public boolean isTetheringSupported() {
        if (peripheral == null) {
            return false;
        }

        // Returns false when no capabilities can be derived from the scan result.
        DirectKeyCapabilities directKeyCapabilities = DirectKeyCapabilities.fromSession(peripheral);
        if (directKeyCapabilities == null) {
            return false;
        }

        return directKeyCapabilities.tetheringSupported;
    }

    /**
     * Informs if the device can tether.
     *
     * @return true if the the device can tether, false otherwise.
     */
    public boolean isTetheringEnabled() {
        return tetheringEnabled;
    }

    /**
     * Gets the tethering timeout value.
     *
     * @return The timeout value.
     */
    public int getTetheringTimeout() {
        return tetheringTimeout;
    }

    /**
     * Gets the tethering id.
     *
     * @return The tethering id string.
     */
    public String getTetheringId() {
        return tetheringId;
    }

    /**
     * Gets the session state stored in the summary.
     *
     * @return the string representation of the session state, or an empty string
     */
    public String sessionStateOnIntent() {
        String state = "";
        if ( (this.summary != null)
                && (this.summary.connectionConfig != null)
                &&(this.summary.connectionConfig.errorCode != null)) {
            // String.valueOf renders a null result from AuthState.fromCode as the text "null", not
            // as an empty string.
            state = String.valueOf(AuthState.fromCode(this.summary.connectionConfig.errorCode));
        }
        return state;
    }

    /**
     * Returns a string representation of this <code>TRDevice</code>.
     *
     * @return A string representing this <code>TRDevice</code>.
     */
    @Override
    public String toString() {
        // Uses the raw fields, so unset values print as "null" here rather than the empty strings
        // the getters return.
        try {
            return String.format(
                    Locale.US,
                    "SerialNumber: %s, " +
                            "Name: %s, " +
                            "Desc: %s, " +
                            "AccessCategory: %s, " +
                            "AccessCategoryDesc: %s, " +
                            "Owner: %s, " +
                            "PermissionId: %s, " +
                            "PermissionName: %s, " +
                            "PermissionDesc: %s, " +
                            "CardCategoryName: %s, " +
                            "CardCategoryDescription: %s, " +
                            "SupportsMode6: %s, " +
                            "SupportsMode7: %s, " +
                            "SupportsMode8: %s",
                    this.serialNumber,
                    this.deviceName,
                    this.deviceDescription,
                    this.accessCategory,
                    this.accessCategoryDescription,
                    this.ownerName,
                    this.permissionId,
                    this.permissionName,
                    this.permissionDescription,
                    this.cardCategoryName,
                    this.cardCategoryDescription,
                    supportsMode6(),
                    supportsMode7(),
                    supportsMode8()
            );
        } catch (Exception e) {
            // Any failure while formatting falls back to the default Object representation instead
            // of propagating.
            return super.toString();
        }
    }

    /**
     * 0 stands for no session summary. The summary's actionStats and its timing fields must be
     * present when a summary exists.
     */
    public final long lastActionStartTime() {
        return summary == null ? 0 : summary.actionStats.sessionTime.startTimeMillis;
    }

    public final long lastActionEndTime() {
        return summary == null ? 0 : summary.actionStats.sessionTime.endTimeMillis;
    }

    public final Long getLastActionUserIntentDuration() {
        return summary == null ? null : summary.actionStats.userIntentTime.durationMillis();
    }

    public final Long getLastActionConnectDuration() {
        return summary == null ? null : summary.actionStats.getConnectionSetupTime();
    }

    public final Long getLastActionCommDuration() {
        return summary == null ? null : summary.actionStats.getBrokerCommandTotalTime();
    }

    public final Long getLastActionActiveDuration() {
        return summary == null ? null : summary.actionStats.getTotalTime();
    }

    public final Long getLastActionDuration() {
        return summary == null ? null : summary.actionStats.sessionTime.durationMillis();
    }

    public final boolean isPrivacyDeadboltSet(){
        return peripheral != null && peripheral.isPrivacyDeadboltSet();
    }

    public final boolean isDoorUnLocked(){
        return peripheral != null && peripheral.isDoorUnlocked();
    }

    public final boolean isDoorOpen(){
        return peripheral != null && peripheral.isDoorOpen();
    }

    public final boolean isRtcResetRequired(){
        return peripheral != null && peripheral.isRtcResetRequired();
    }

    public final Long getBrokerTime() {
        return summary == null ? null : summary.brokerTime;
    }

    public final Long getKeyTime() {
        return summary == null ? null : summary.keyTime;
    }

    public final Long getHostTime() {
        return summary == null ? null : summary.hostTime;
    }

    public final Integer getConnectRetries() {
        return summary == null ? null : summary.actionStats.getRetryCount();
    }

    public final Integer getTxRetryPackets() {
        return summary == null ? null : summary.actionStats.txRetryPackets;
    }

    public final Integer getTxTotalPackets() {
        return summary == null ? null : summary.actionStats.txTotalPackets;
    }

    public final Integer getRxTotalPackets() {
        return summary == null ? null : summary.actionStats.rxTotalPackets;
    }

    public final Integer getTxMissedPacketRequestCount() {
        return summary == null ? null : summary.actionStats.txMissedPacketRequestCount;
    }

    public final Integer getRxMissedPacketRequestCount() {
        return summary == null ? null : summary.actionStats.rxMissedPacketRequestCount;
    }

    public final Integer getRxBadChecksumCount() {
        return summary == null ? null : summary.actionStats.rxBadChecksumCount;
    }

    public final int lastCommand() {
        return summary == null ? 0 : summary.lastCommand;
    }

    public final Double getBrokerTimeAdjustment() {
        return summary == null ? null : summary.brokerTimeAdjustment;
    }

    public BluetoothScanResult getPeripheral() {
        return peripheral;
    }

    /**
     * Writes every persisted field under the keys read by fillFromJson2. The cookie, peripheral
     * and summary appear only when present, and the cookie is encoded as hex with its protobuf
     * type stored alongside it.
     */
    public JSONObject toJsonObject() {

        JSONObject jb = new JSONObject();

        JsonFieldReader.putField(jb, "serialNumber", this.serialNumber);
        JsonFieldReader.putField(jb, "deviceName", this.deviceName);
        JsonFieldReader.putField(jb, "deviceDescription", this.deviceDescription);
        JsonFieldReader.putField(jb, "lastRssiValue", this.lastRssiValue);
        JsonFieldReader.putField(jb, "averageRssiValue", this.averageRssiValue);
        JsonFieldReader.putField(jb, "accessCategory", this.accessCategory);
        JsonFieldReader.putField(jb, "accessCategoryDescription", this.accessCategoryDescription);
        JsonFieldReader.putField(jb, "accessStartDate", this.accessStartDate);
        JsonFieldReader.putField(jb, "accessEndDate", this.accessEndDate);
        JsonFieldReader.putField(jb, "ownerName", this.ownerName);
        JsonFieldReader.putField(jb, "lastUpdated", this.lastUpdated);
        JsonFieldReader.putField(jb, "permissionId", this.permissionId);
        JsonFieldReader.putField(jb, "permissionName", this.permissionName);
        JsonFieldReader.putField(jb, "permissionDescription", this.permissionDescription);
        JsonFieldReader.putField(jb, "cardCategoryName", this.cardCategoryName);
        JsonFieldReader.putField(jb, "cardCategoryDescription", this.cardCategoryDescription);
        JsonFieldReader.putField(jb, "setId", this.setId);
        JsonFieldReader.putField(jb, "latitude", this.latitude);
        JsonFieldReader.putField(jb, "longitude", this.longitude);
        JsonFieldReader.putField(jb, "isNew", this.isNew);
        JsonFieldReader.putField(jb, "brokerSystemCode", this.brokerSystemCode);

        JsonFieldReader.putField(jb, "isWithinIntentRegion", this.isWithinIntentRegion);
        JsonFieldReader.putField(jb, "didEnterIntentRegion", this.didEnterIntentRegion);
        JsonFieldReader.putField(jb, "didExitIntentRegion", this.didExitIntentRegion);

        JsonFieldReader.putField(jb, "has_kdp", this.hasKdp);
        JsonFieldReader.putField(jb, "has_kop", this.hasKop);

        JsonFieldReader.putField(jb, "is_kdp", this.isKdp);
        JsonFieldReader.putField(jb, "is_kop", this.isKop);

        JsonFieldReader.putField(jb, "tethering_enabled", this.tetheringEnabled);
        JsonFieldReader.putField(jb, "tethering_timeout", this.tetheringTimeout);

        // Without a cookie, both keys are omitted, and fillFromJson2 then leaves any existing
        // cookie on the target device unchanged.
        if(this.authCookie != null) {
            JsonFieldReader.putField(jb, "protobuf_cookie_type", this.authCookie.getProtobufType());
            JsonFieldReader.putField(jb, "authCookie", TextCodecUtils.bytesToHex(this.authCookie.getData()));
        }

        if(this.peripheral != null) {
            JsonFieldReader.putField(jb, "peripheral", this.peripheral.toJsonObject());
        }

        if(this.summary != null) {
            JsonFieldReader.putField(jb, "summary", this.summary.toJsonObject());
        }

        if(this.metaData != null) {
            JSONObject metaDataJson = JsonFieldReader.toJsonMap(this.metaData);
            JsonFieldReader.putField(jb, "metaData", metaDataJson);
        }

        return jb;
    }

    /**
     * Null when no scan result is attached. Otherwise the encrypted event bytes come straight from
     * the peripheral.
     */
    public byte[] getRmsEncryptedEventData() {
        return peripheral != null ? peripheral.getEncryptedEventData() : null;
    }

    public Integer getRmsEventCounter() {
        return peripheral != null ? peripheral.getEventCounter() : null;
    }
}
