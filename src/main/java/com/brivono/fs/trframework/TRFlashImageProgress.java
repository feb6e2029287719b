/*
 * Tracks how one firmware image's flash is going: the image, its phase, four timers and the
 * transmit fraction. It saves all of this as JSON keyed by the ProgressJsonKey names. toJson and
 * populateFromJson mirror each other, and parceling is just that JSON written and read as one
 * string. listFromJson rebuilds a list of these objects from a JSON array.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Encapsulates information representing one component flash operation.
 */
final public class TRFlashImageProgress implements Parcelable {

    /**
     * The constant names are used as JSON keys, so renaming one changes the stored format.
     */
    public enum ProgressJsonKey {
        image,
        state,
        transmitTimeMetric,
        rebootTimeMetric,
        verifyTimeMetric,
        totalTimeMetric,
        transmitProgress,
    }

    /**
     * Represents the phases of flashing firmware components.
     */
    public enum State {
        /**
         * The component is pending flash.
         */
        Pending,
        /**
         * The component is transmitting the firmware image to the component.
         */
        Transmit,
        /**
         * The component is rebooting to enter flashing mode.
         */
        WaitForReboot,
        /**
         * The component is verifying the firmware image data.
         */
        Verify,
        /**
         * The component is complete.
         */
        Complete,
        /**
         * The state is saved as an ordinal, so inserting or reordering constants changes how
         * stored data decodes.
         */
        ;

        /**
         * A linear search over the values. Out-of-range input such as -1 or 5 returns null rather
         * than throwing.
         */
        public static State fromOrdinal(int ordinal) {
            for (State state : State.values()) {
                if (state.ordinal() == ordinal) {
                    return state;
                }
            }
            return null;
        }
    }

    /**
     * Stops each timer with false and leaves the image, state and progress unchanged.
     */
    public void reset() {
        transmitTimeMetric.stopTimer(false);
        rebootTimeMetric.stopTimer(false);
        verifyTimeMetric.stopTimer(false);
        totalTimeMetric.stopTimer(false);
    }

    TRFirmwareImage image;
    State state;
    /**
     * The timers are final, so populateFromJson fills these same objects in place instead of
     * replacing them.
     */
    final SessionTimer transmitTimeMetric = new SessionTimer();
    final SessionTimer rebootTimeMetric = new SessionTimer();
    final SessionTimer verifyTimeMetric = new SessionTimer();
    final SessionTimer totalTimeMetric = new SessionTimer();
    float transmitProgress;

    /**
     * Leaves the image and state null and the progress at 0. Used before populateFromJson.
     */
    public TRFlashImageProgress() {

    }

    public void populateFromJson(JSONObject json) {
        // Cleared first, so an object filled again from JSON without an image does not keep the
        // old one.
        this.image = null;
        JSONObject imageJson = JsonUtils.getJsonObject(json, ProgressJsonKey.image.name());
        if (null != imageJson) {
            this.image = TRFirmwareImage.serializer.fromJson(imageJson);
        }
        // A missing state key defaults to -1, which fromOrdinal maps to null. This matches toJson
        // leaving out a null state.
        this.state = State.fromOrdinal(JsonUtils.getIntOrDefault(json, ProgressJsonKey.state.name(), -1));
        this.transmitTimeMetric.fillFromJson(JsonUtils.getJsonObject(json, ProgressJsonKey.transmitTimeMetric.name()));
        this.rebootTimeMetric.fillFromJson(JsonUtils.getJsonObject(json, ProgressJsonKey.rebootTimeMetric.name()));
        this.verifyTimeMetric.fillFromJson(JsonUtils.getJsonObject(json, ProgressJsonKey.verifyTimeMetric.name()));
        this.totalTimeMetric.fillFromJson(JsonUtils.getJsonObject(json, ProgressJsonKey.totalTimeMetric.name()));
        // Read as a double and narrowed to float, the type it had when written.
        this.transmitProgress = (float)JsonUtils.getDouble(json, ProgressJsonKey.transmitProgress.name());
    }

    /**
     * A new flash starts in Pending with 0 progress. The timers start fresh.
     */
    public TRFlashImageProgress(TRFirmwareImage image) {
        this.image = image;
        state = State.Pending;
        transmitProgress = 0;
    }

    /**
     * Creates a list of progress objects by reading a key as JSONArray within a JSONObject
     */
    public static ArrayList<TRFlashImageProgress> listFromJson(JSONObject json, Object key) {
        // Never returns null. A missing array or an empty list of objects gives an empty list.
        ArrayList<TRFlashImageProgress> result = new ArrayList<>();
        // The key is converted with toString, so a ProgressJsonKey constant or a plain string both
        // work.
        JSONArray componentsArray = JsonUtils.getJsonArray(json, key.toString());
        if (null != componentsArray) {
            ArrayList<JSONObject> objects = JsonUtils.toJsonObjectList(componentsArray);
            if (null != objects) {
                for (JSONObject object : objects) {
                    TRFlashImageProgress progress = new TRFlashImageProgress();
                    progress.populateFromJson(object);
                    result.add(progress);
                }
            }
        }
        return result;
    }

    /**
     * If the string does not parse into an object, the defaults stay: null image and state, fresh
     * timers and 0 progress.
     */
    private TRFlashImageProgress(Parcel in) {
        JSONObject json = JsonUtils.parseJsonObject(in.readString());
        if (null != json) {
            populateFromJson(json);
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        if (null != image) {
            // The image and state are written only when set, and populateFromJson turns their
            // absence back into null.
            JsonUtils.put(json, ProgressJsonKey.image, TRFirmwareImage.serializer.toJson(image));
        }
        if (null != state) {
            JsonUtils.put(json, ProgressJsonKey.state, state.ordinal());
        }
        // The timers and the progress are always written, even before the flash starts.
        JsonUtils.put(json, ProgressJsonKey.transmitTimeMetric, transmitTimeMetric.toJsonObject());
        JsonUtils.put(json, ProgressJsonKey.rebootTimeMetric, rebootTimeMetric.toJsonObject());
        JsonUtils.put(json, ProgressJsonKey.verifyTimeMetric, verifyTimeMetric.toJsonObject());
        JsonUtils.put(json, ProgressJsonKey.totalTimeMetric, totalTimeMetric.toJsonObject());
        JsonUtils.put(json, ProgressJsonKey.transmitProgress, transmitProgress);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return The component being flashed.
     */
    public TRFirmwareImage getImage() {
        return image;
    }

    /**
     * @return The time in milliseconds that the device rebooted.
     */
    public long getRebootTime() {
        // Each time getter returns its timer's elapsedMillis, so the values keep changing while a
        // timer runs.
        return rebootTimeMetric.elapsedMillis();
    }

    /**
     * @return The current state of the flash operation for the component.
     */
    public State getState() {
        return state;
    }

    /**
     * @return The total time in milliseconds of the flash operation.
     */
    public long getTotalTime() {
        return totalTimeMetric.elapsedMillis();
    }

    /**
     * @return The transmit progress of the flash operation for the component.
     */
    public float getTransmitProgress() {
        return transmitProgress;
    }

    /**
     * @return The time in milliseconds that the device transmitted the image.
     */
    public long getTransmitTime() {
        return transmitTimeMetric.elapsedMillis();
    }

    /**
     * @return The time in milliseconds that the device verified the component.
     */
    public long getVerifyTime() {
        return verifyTimeMetric.elapsedMillis();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single JSON string is the whole parcel format. The Parcel constructor reads back
        // exactly this string.
        dest.writeString(toJson().toString());
    }

    public static final Creator<TRFlashImageProgress> CREATOR = new Creator<TRFlashImageProgress>() {
        @Override
        public TRFlashImageProgress createFromParcel(Parcel in) {
            // Goes through the private Parcel constructor, which parses the string that
            // writeToParcel wrote.
            return new TRFlashImageProgress(in);
        }

        @Override
        public TRFlashImageProgress[] newArray(int size) {
            return new TRFlashImageProgress[size];
        }
    };
}
