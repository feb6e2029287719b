/*
 * Wraps one firmware image's component version, image id and format for app code, and moves it
 * across Android parcels as JSON. Building from a FirmwareImage copies those three values. The
 * Parcelable methods both go through the package-visible serializer, whose toJson and fromJson fix
 * the JSON keys componentVersion, firmwareImageId and format, so the two must change together.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Details information about a component firmware image.
 */
final public class TRFirmwareImage implements Parcelable {
    /**
     * Null after fromJson when the JSON has no componentVersion object. The component getters
     * dereference it directly.
     */
    TRComponentVersion componentVersion;
    String format;
    /**
     * Boxed so that an absent id can be represented as null rather than a number.
     */
    Long firmwareImageId;

    /**
     * The firmware format equal to "Binary."
     */
    public static final String FORMAT_BINARY  = "Binary";
    /**
     * The firmware format equal to "S-Record."
     */
    public static final String FORMAT_S_RECORD  = "S-Record";

    /**
     * The component version is built from the same FirmwareImage, so all three values describe one
     * image.
     */
    public TRFirmwareImage(FirmwareImage image) {
        this.componentVersion = new TRComponentVersion(image);
        this.firmwareImageId = image.getFirmwareImageId();
        this.format = image.getImageFormat();
    }

    /**
     * @return The firmware image friendly component name.
     */
    public String getComponentName() {
        // The string getters pass through NullSafeValues.valueOrEmpty. getFriendlyName and
        // getVersion instead return the component version's value unchanged.
        return NullSafeValues.valueOrEmpty(this.componentVersion.getDisplayName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return The firmware image component index.
     */
    public int getComponentIndex() {
        return this.componentVersion.getComponentIndex();
    }

    /**
     * @return The firmware image format, None, S-Record, or Binary.
     */
    public String getFormat() {
        return NullSafeValues.valueOrEmpty(this.format);
    }

    /**
     * @return The firmware image friendly component name if available or the short name if not.
     */
    public String getFriendlyName() {
        return componentVersion.getFriendlyName();
    }

    /**
     * @return The firmware image short component name.
     */
    public String getShortName() {
        return NullSafeValues.valueOrEmpty(componentVersion.getShortName());
    }

    /**
     * @return The firmware image formatted version.
     */
    public String getVersion() {
        return componentVersion.getFormattedVersion();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parceling writes the serializer's form, and CREATOR reads it back through the same
        // serializer, keeping both directions in step.
        serializer.writeToParcel(this, dest, flags);
    }

    public static final Creator<TRFirmwareImage> CREATOR = new Creator<TRFirmwareImage>() {
        @Override
        public TRFirmwareImage createFromParcel(Parcel in) {
            return serializer.readFromParcel(in);
        }

        @Override
        public TRFirmwareImage[] newArray(int size) {
            return new TRFirmwareImage[size];
        }
    };

    /**
     * Leaves every field null; fromJson starts from this and fills in what the JSON holds.
     */
    public TRFirmwareImage() {
    }

    /* package */ static final JsonParcelable<TRFirmwareImage> serializer = new JsonParcelable<TRFirmwareImage>() {
        @Override
        public JSONObject toJson(TRFirmwareImage trFirmwareImage) {
            JSONObject json = new JSONObject();
            // Written only when set, which is why fromJson has to accept a missing
            // componentVersion object.
            if (null != trFirmwareImage.componentVersion) {
                JsonUtils.put(json, "componentVersion", TRComponentVersion.parceler.toJson(trFirmwareImage.componentVersion));
            }
            JsonUtils.put(json, "firmwareImageId", trFirmwareImage.firmwareImageId);
            JsonUtils.put(json, "format", trFirmwareImage.format);
            return json;
        }

        @Override
        public TRFirmwareImage fromJson(JSONObject json) {
            TRFirmwareImage image = new TRFirmwareImage();
            JSONObject componentVersionJson = JsonUtils.getJsonObject(json, "componentVersion");
            if (null != componentVersionJson) {
                image.componentVersion = TRComponentVersion.parceler.fromJson(componentVersionJson);
            }
            // -1 acts as the absence marker, so a missing key and a stored id of -1 both read back
            // as null.
            image.firmwareImageId = JsonUtils.getLongOrDefault(json, "firmwareImageId", -1);
            if (image.firmwareImageId == -1)  {
                image.firmwareImageId = null;
            }
            // Read with a null default, so a missing format stays null, and getFormat then passes
            // it through valueOrEmpty.
            image.format = JsonUtils.getStringOrDefault(json, "format", (String)null);
            return image;
        }
    };
}
