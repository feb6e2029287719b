/*
 * Singleton frame-rate quirk reporting a fixed regular expression: an optional prefix group
 * followed by either of two model alternatives; isEnabled always returns true.
 */
package app.camera2;

import quirks.FrameRateQuirk;

public final class KyoceraE6820Matcher extends FrameRateQuirk {
    public static final KyoceraE6820Matcher INSTANCE = new KyoceraE6820Matcher();

    public static final String pattern = "(?:kyocera-)?(?:e6820|e6810)";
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
