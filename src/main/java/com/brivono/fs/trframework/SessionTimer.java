/*
 * Measures a span of wall-clock time with two millisecond timestamps, where 0 means not yet set.
 * startTimer and stopTimer fill a timestamp only while it is unset unless forced, while start and
 * stop always overwrite it. durationMillis needs both timestamps, and elapsedMillis also covers a
 * timer still running. The timestamps round-trip through JSON under the TimerKey names, and the
 * parcel form goes through that JSON.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 *  <p>Generic timer that records start and end times. By default the optional startTimer and
 *  stopTimer will not override a value that is already set.</p>
 */
class SessionTimer
        implements JsonConvertible, Parcelable {

    /**
     * The constant names are the JSON keys, so renaming one changes the stored form and stops
     * older data from loading.
     */
    public enum TimerKey {
        startTime,
        endTime
    }

    long startTimeMillis = 0;
    long endTimeMillis = 0;

    /**
     * e.g. startTimer(false) called twice keeps the first time, while start() always resets it to
     * now.
     */
    public void startTimer(boolean force) {
        if (this.startTimeMillis == 0 || force) {
            this.startTimeMillis = System.currentTimeMillis();
        }
    }

    public void start() {
        this.startTimer(true);
    }

    public void stopTimer(boolean force) {
        if (0 == this.endTimeMillis || force) {
            this.endTimeMillis = System.currentTimeMillis();
        }
    }

    public void stop() {
        this.stopTimer(true);
    }

    /**
     * e.g. start 1000 and end 1600 give 600; if either timestamp is 0 the result is 0.
     */
    public long durationMillis() {
        long ret = 0;

        if (this.startTimeMillis != 0 && this.endTimeMillis != 0) {
            ret = this.endTimeMillis - this.startTimeMillis;
        }

        return ret;
    }

    public long elapsedMillis() {
        long ret = this.durationMillis();

        // Applies only while started and not stopped, giving the time since start; once stopped
        // the result equals durationMillis.
        if (ret == 0 && this.startTimeMillis != 0 && this.endTimeMillis == 0) {
            ret = System.currentTimeMillis() - this.startTimeMillis;
        }

        return ret;
    }


    public SessionTimer() {
        super();
    }

    @Override
    public void fillFromJson(JSONObject json) {
        this.startTimeMillis = JsonUtils.safeGetLong(json, TimerKey.startTime.name());
        this.endTimeMillis = JsonUtils.safeGetLong(json, TimerKey.endTime.name());
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();

        JsonUtils.safePut(json, TimerKey.startTime, this.startTimeMillis);
        JsonUtils.safePut(json, TimerKey.endTime, this.endTimeMillis);

        return json;
    }


    /// PARCELABLE DEFINITIONS

    private SessionTimer(Parcel parcel) {
        // Reads the JSON that writeToParcel writes via writeJsonToParcel, so the two must change
        // together.
        this.fillJsonFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.writeJsonToParcel(dest, flags);
    }
    public static final Parcelable.Creator<SessionTimer> CREATOR
            = new Parcelable.Creator<SessionTimer>() {
        public SessionTimer createFromParcel(Parcel parcel) {
            return new SessionTimer(parcel);
        }

        public SessionTimer[] newArray(int size) {
            return new SessionTimer[size];
        }
    };
};
