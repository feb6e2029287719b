/*
 * FrameRateQuirk whose value is always the empty string and which reports itself as not required.
 * INSTANCE is the shared instance created when the class loads.
 */
package app.misc;

import quirks.FrameRateQuirk;

/**
 * Shared instance whose value is the empty string.
 */
public final class EmptyValue extends FrameRateQuirk {
    public static final String EMPTY;
    public static final EmptyValue INSTANCE;

    static {
        INSTANCE = new EmptyValue();
        EMPTY = "";
    }


    @Override
    public String getValue() {
        return EMPTY;
    }

    @Override
    public boolean isRequired() {
        return false;
    }
}
