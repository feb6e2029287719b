/*
 * Stand-in for Play services measurement's flag type (a server-configured value with a default).
 * No configuration server is reached, so a flag reads its default.
 */
package com.google.android.gms.internal.measurement;

public class MeasurementFlag {
    private final String name;
    private final Object defaultValue;

    public MeasurementFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    /** The flag's value. */
    public Object a() {
        return defaultValue;
    }
}
