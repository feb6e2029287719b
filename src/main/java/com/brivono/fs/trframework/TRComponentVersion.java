/*
 * Holds a firmware component's index, major and minor numbers and version text, built from a
 * firmware image, from raw bytes, or from JSON. Parcel writes and reads both go through the static
 * JSON parceler, whose keys are major, minor, version and component. The parceler sets and reads
 * the private fields through the static accessor methods. Display names come from looking up the
 * component index in DeviceType, and ordering compares major first, then minor.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import org.json.JSONObject;

public class TRComponentVersion implements Parcelable {
    static final JsonParcelable<TRComponentVersion> parceler = new JsonParcelable<TRComponentVersion>() {
        @Override // com.brivono.fs.trframework.JsonParcelable
        public TRComponentVersion fromJson(JSONObject json) {
            TRComponentVersion version = new TRComponentVersion();
            TRComponentVersion.setMajor(version, JsonFieldReader.readInt(json, "major"));
            TRComponentVersion.setMinor(version, JsonFieldReader.readInt(json, "minor"));
            TRComponentVersion.setVersion(version, JsonFieldReader.readString(json, "version"));
            TRComponentVersion.setComponentIndex(version, JsonFieldReader.readInt(json, "component"));
            return version;
        }

        @Override // com.brivono.fs.trframework.JsonParcelable
        public JSONObject toJson(TRComponentVersion version) {
            JSONObject json = new JSONObject();
            JsonFieldReader.putField(json, "major", Integer.valueOf(TRComponentVersion.majorOf(version)));
            JsonFieldReader.putField(json, "minor", Integer.valueOf(TRComponentVersion.minorOf(version)));
            JsonFieldReader.putField(json, "version", TRComponentVersion.versionOf(version));
            JsonFieldReader.putField(json, "component", Integer.valueOf(TRComponentVersion.componentIndexOf(version)));
            return json;
        }
    };
    /**
     * createFromParcel and writeToParcel both delegate to parceler, so a change to its JSON keys
     * changes both directions together.
     */
    public static final Parcelable.Creator<TRComponentVersion> CREATOR = new Parcelable.Creator<TRComponentVersion>() {
        @Override // android.os.Parcelable.Creator
        public TRComponentVersion createFromParcel(Parcel parcel) {
            return TRComponentVersion.parceler.readFromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public TRComponentVersion[] newArray(int i) {
            return new TRComponentVersion[i];
        }
    };
    private int componentIndex;
    private int major;
    private int minor;
    /**
     * Starts empty, so an object built from missing or short bytes, or with the no-argument
     * constructor, reports an empty version string.
     */
    private String versionString = "";

    public TRComponentVersion(FirmwareImage firmwareImage) {
        this.componentIndex = firmwareImage.getFirmwareComponent();
        this.major = firmwareImage.getVersionMajor();
        this.minor = firmwareImage.getVersionMinor();
        this.versionString = firmwareImage.getVersion();
    }

    /**
     * Bytes hold the unsigned major at offset 0, the unsigned minor at offset 1 and the version
     * text from offset 2 to the end, so a 5-byte array gives a 3-byte string. A null array or one
     * under 3 bytes sets only the index, leaving major and minor at 0.
     */
    public TRComponentVersion(int i, byte[] bytes) {
        this.componentIndex = i;
        if (bytes == null || bytes.length < 3) {
            return;
        }
        this.major = ByteUtils.readUnsignedByte(bytes, 0);
        this.minor = ByteUtils.readUnsignedByte(bytes, 1);
        this.versionString = ByteUtils.readString(bytes, 2, bytes.length - 2);
    }

    public static int componentIndexOf(TRComponentVersion version) {
        return version.componentIndex;
    }

    public static int majorOf(TRComponentVersion version) {
        return version.major;
    }

    public static int minorOf(TRComponentVersion version) {
        return version.minor;
    }

    public static String versionOf(TRComponentVersion version) {
        return version.versionString;
    }

    public static int setComponentIndex(TRComponentVersion version, int i) {
        version.componentIndex = i;
        return i;
    }

    public static int setMajor(TRComponentVersion version, int i) {
        version.major = i;
        return i;
    }

    public static int setMinor(TRComponentVersion version, int i) {
        version.minor = i;
        return i;
    }

    public static String setVersion(TRComponentVersion version, String str) {
        version.versionString = str;
        return str;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * When the index matches no DeviceType, the short name is empty and the result starts with ":
     * ", such as ": 1.4".
     */
    public String getDisplayName() {
        Locale locale = Locale.US;
        return getShortName() + ": " + getFormattedVersion();
    }

    public int getComponentIndex() {
        return this.componentIndex;
    }

    /**
     * Built only from the numbers, never from versionString; major 3 and minor 12 give "3.12".
     */
    public String getFormattedVersion() {
        Locale locale = Locale.US;
        return this.major + "." + this.minor;
    }

    /**
     * Empty when the component index matches no DeviceType.
     */
    public String getFriendlyName() {
        DeviceType fromId = DeviceType.fromId(this.componentIndex);
        return fromId != null ? fromId.getName() : "";
    }

    public int getMajor() {
        return this.major;
    }

    public int getMinor() {
        return this.minor;
    }

    public String getShortName() {
        DeviceType fromId = DeviceType.fromId(this.componentIndex);
        return fromId != null ? fromId.getAbbreviation() : "";
    }

    public String getVersion() {
        return this.versionString;
    }

    /**
     * Minor decides only when the majors match: 2.10 is newer than 2.9, 3.0 is newer than 2.9, and
     * equal versions give false.
     */
    public boolean isNewerThan(TRComponentVersion other) {
        int i = this.major;
        int i2 = other.major;
        return i > i2 || (i == i2 && this.minor > other.minor);
    }

    /**
     * The version text is reset to empty, so getVersion no longer returns the previous text.
     */
    public void update(int i, int i2, int i3) {
        this.componentIndex = i;
        this.major = i2;
        this.minor = i3;
        this.versionString = "";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parceler.writeToParcel(this, parcel, i);
    }

    /**
     * Used by parceler.fromJson, which fills every field through the static setters.
     */
    public TRComponentVersion() {
    }
}
