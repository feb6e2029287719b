/*
 * The kind of download a tracking record came from: the record of the operation itself, or an
 * extra record read back from the lock's log. The value is what tracking records store.
 */
package com.brivono.fs.trframework;

public enum DKDownloadType {
    Tracking(0),
    Extra(1);

    private final int value;

    DKDownloadType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The download type with this value, or null when none has it. */
    public static DKDownloadType fromValue(int value) {
        for (DKDownloadType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
