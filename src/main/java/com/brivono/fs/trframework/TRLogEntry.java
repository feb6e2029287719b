/*
 * Parcelable log record with numeric fields such as timestamp, severity, serial numbers and
 * duration, and text fields such as app, category, message and the formatted line. writeToParcel
 * and the private Parcel constructor must use the same field order and types, because a Parcel is
 * read back strictly in sequence.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

public final class TRLogEntry implements Parcelable {
    /**
     * Android looks up CREATOR to rebuild entries and arrays of entries from a Parcel.
     */
    public static final Creator<TRLogEntry> CREATOR = new Creator<TRLogEntry>() {
        @Override
        public TRLogEntry createFromParcel(Parcel parcel) {
            return new TRLogEntry(parcel);
        }

        @Override
        public TRLogEntry[] newArray(int i) {
            return new TRLogEntry[i];
        }
    };

    public Long timestamp;
    public Long severity;
    public String app;
    public String category;
    public String action;
    public String logMessage;
    public Long keySerialNumber;
    public Long deviceSerialNumber;
    public String otherContext;
    public String machineName;
    public Long actionDuration;
    public String formattedLogLine;

    public TRLogEntry() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel format: two longs, four strings, two longs, two strings, a
        // long, then a string. A new field must go in the same position here and in the
        // constructor.
        parcel.writeLong(timestamp);
        parcel.writeLong(severity);
        parcel.writeString(app);
        parcel.writeString(category);
        parcel.writeString(action);
        parcel.writeString(logMessage);
        parcel.writeLong(keySerialNumber);
        parcel.writeLong(deviceSerialNumber);
        parcel.writeString(otherContext);
        parcel.writeString(machineName);
        parcel.writeLong(actionDuration);
        parcel.writeString(formattedLogLine);
    }

    private TRLogEntry(Parcel parcel) {
        // Each read matches one write in writeToParcel. A mismatch would shift every later field
        // onto the wrong value.
        timestamp = parcel.readLong();
        severity = parcel.readLong();
        app = parcel.readString();
        category = parcel.readString();
        action = parcel.readString();
        logMessage = parcel.readString();
        keySerialNumber = parcel.readLong();
        deviceSerialNumber = parcel.readLong();
        otherContext = parcel.readString();
        machineName = parcel.readString();
        actionDuration = parcel.readLong();
        formattedLogLine = parcel.readString();
    }
}
