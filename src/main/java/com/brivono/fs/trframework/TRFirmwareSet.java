/*
 * Describes one firmware set: its name, version, source, product and guid, plus one
 * TRFirmwareImage per image. It converts a FirmwareSet into that form, tests whether the set is
 * compatible with a broker configuration by comparing component versions index by index, and moves
 * across Android parcels as JSON. That JSON embeds each image in the same form TRFirmwareImage's
 * serializer uses.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Detailed information about an available firmware image set
 */
final public class TRFirmwareSet implements Parcelable {

    /**
     * The firmware source equal to "Server."
     */
    public static final String SOURCE_SERVER = "Server";

    /**
     * The firmware source equal to "SideLoad."
     */
    public static final String SOURCE_SIDELOAD = "SideLoad";

    private String name;
    private String version;
    private String source;
    private String product;
    /**
     * Final and never replaced. Both the constructor and fromJson clear it and refill it in place.
     */
    private final ArrayList<TRFirmwareImage> images = new ArrayList<>();
    String guid;

    public TRFirmwareSet(FirmwareSet firmwareSet) {
        this.name = firmwareSet.getDescription();
        this.version = firmwareSet.getVersion();
        this.source = firmwareSet.getSource();
        this.product=firmwareSet.getProduct();
        this.guid = firmwareSet.getGuid();

        // On a freshly built object the list is already empty; the clear only keeps the refill
        // step uniform with fromJson.
        this.images.clear();
        for (FirmwareImage image : firmwareSet.getImages()) {
            images.add(new TRFirmwareImage(image));
        }
    }

    /**
     * Returns true if the firmware set is compatible with the broker configuration.
     */
    public boolean isCompatibleWith(TRBrokerConfig brokerConfig) {
        // Starts true, so with no images or no broker components the set counts as compatible.
        boolean compatible = true;

        // Every broker component is compared with every image, and only pairs with equal component
        // index are checked. Broker components with no matching image do not affect the result.
        for (TRComponentVersion candidateVersion : brokerConfig.componentVersions) {
            for (TRFirmwareImage image : images) {
                if (candidateVersion.getComponentIndex() == image.componentVersion.getComponentIndex()) {
                    // The non-short-circuit & still calls matchesImage for each matching pair
                    // after a failure. For example, results of true, then false, then true give
                    // false.
                    compatible = compatible & matchesImage(candidateVersion, image);
                }
            }
        }

        return compatible;
    }

    private boolean matchesImage(TRComponentVersion componentVersion, TRFirmwareImage image) {
        // Any null on either side counts as not matching, which makes the whole set incompatible.
        if (componentVersion == null) return false;
        if (image == null) return false;
        if (image.componentVersion == null) return false;

        // A pair matches only when the broker's version isNewerThan the image's version, as
        // TRComponentVersion defines it.
        return componentVersion.isNewerThan(image.componentVersion);
    }

    /**
     * Gets a summary of the firmware versions.
     */
    public String getFirmwareVersionSummary() {
        ArrayList<String> imageNames = new ArrayList<>();
        for (TRFirmwareImage image : images) {
            imageNames.add(image.getComponentName());
        }

        // Joins the image component names with single spaces, in list order, so display names
        // "Lock" and "Reader" give "Lock Reader".
        return Strings.joinList(imageNames, " ");
    }

    /**
     * @return The firmware set images.
     */
    public ArrayList<TRFirmwareImage> getImages() {
        // Returns the live list, not a copy, so changes made by callers change this set.
        return images;
    }

    /**
     * @return The firmware set name.
     */
    public String getName() {
        return NullSafeValues.valueOrEmpty(this.name);
    }

    /**
     * @return The firmware set product name.
     */
    public String getProduct() {
        return NullSafeValues.valueOrEmpty(this.product);
    }

    /**
     * @return The firmware set source.
     */
    public String getSource() {
        return NullSafeValues.valueOrEmpty(this.source);
    }

    /**
     * @return The firmware set version.
     */
    public String getVersion() {
        return NullSafeValues.valueOrEmpty(this.version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        serializer.writeToParcel(this, dest, flags);
    }

    public static final Creator<TRFirmwareSet> CREATOR = new Creator<TRFirmwareSet>() {
        @Override
        public TRFirmwareSet createFromParcel(Parcel in) {
            return serializer.readFromParcel(in);
        }

        @Override
        public TRFirmwareSet[] newArray(int size) {
            return new TRFirmwareSet[size];
        }
    };

    public TRFirmwareSet() {
    }

    /* package */ static final JsonParcelable<TRFirmwareSet> serializer = new JsonParcelable<TRFirmwareSet>() {
        @Override
        public JSONObject toJson(TRFirmwareSet trFirmwareSet) {
            JSONObject json = new JSONObject();
            JsonUtils.put(json, "name", trFirmwareSet.name);
            JsonUtils.put(json, "version", trFirmwareSet.version);
            JsonUtils.put(json, "source", trFirmwareSet.source);
            JsonUtils.put(json, "product", trFirmwareSet.product);
            JsonUtils.put(json, "guid", trFirmwareSet.guid);
            // Images are serialized through TRFirmwareImage's serializer, so their JSON shape
            // matches what fromJson reads back below.
            JSONArray imageArray = TRFirmwareImage.serializer.toJsonArray(trFirmwareSet.images);
            JsonUtils.put(json, "images", imageArray);
            return json;
        }

        @Override
        public TRFirmwareSet fromJson(JSONObject json) {
            TRFirmwareSet firmwareSet = new TRFirmwareSet();
            firmwareSet.name = JsonUtils.getString(json, "name");
            firmwareSet.version = JsonUtils.getString(json, "version");
            firmwareSet.source = JsonUtils.getString(json, "source");
            firmwareSet.product = JsonUtils.getString(json, "product");
            firmwareSet.guid = JsonUtils.getString(json, "guid");

            // The list is emptied before the images are added, so the result holds only the images
            // from this JSON.
            firmwareSet.images.clear();
            JSONArray imageArray = JsonUtils.getJsonArray(json, "images");
            // The array is passed on unchecked, so an absent images key is left to fromJsonArray
            // to handle.
            firmwareSet.images.addAll(TRFirmwareImage.serializer.fromJsonArray(imageArray));

            return firmwareSet;
        }
    };
}
