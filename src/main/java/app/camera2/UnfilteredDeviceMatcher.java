/*
 * Singleton frame-rate quirk whose pattern and enabled are compile-time constants, so the getters
 * return those values even while INSTANCE itself is being constructed.
 */
package app.camera2;

import quirks.FrameRateQuirk;

public final class UnfilteredDeviceMatcher extends FrameRateQuirk {
    public static final UnfilteredDeviceMatcher INSTANCE = new UnfilteredDeviceMatcher();

    public static final String pattern = "";
    public static final boolean enabled = true;

    @Override
    public final String getPattern() {
        return pattern;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}
