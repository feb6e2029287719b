/*
 * Singleton frame-rate quirk built like its sibling matchers, but its fixed regular expression has
 * one model alternative after the optional prefix group; always enabled.
 */
package app.camera2;

import quirks.FrameRateQuirk;

public final class KyoceraE6910Matcher extends FrameRateQuirk {
    public static final KyoceraE6910Matcher INSTANCE = new KyoceraE6910Matcher();

    public static final String pattern = "(?:kyocera-)?e6910";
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
