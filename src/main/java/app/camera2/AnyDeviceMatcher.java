/*
 * Singleton frame-rate quirk whose getPattern and isEnabled return static fields; the static block
 * creates INSTANCE first and only then assigns pattern and enabled.
 */
package app.camera2;

import quirks.FrameRateQuirk;

public final class AnyDeviceMatcher extends FrameRateQuirk {
    public static final AnyDeviceMatcher INSTANCE;

    @Override
    public final String getPattern() {
        return pattern;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    static {
        INSTANCE = new AnyDeviceMatcher();
        pattern = "";
        enabled = true;
    }

    public static final String pattern;
    public static final boolean enabled;
}
