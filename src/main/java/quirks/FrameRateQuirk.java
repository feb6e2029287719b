package quirks;

/**
 * The base the merged code gives several small device focus strategies (device matchers, default
 * text settings, empty values): each is a model pattern with a flag, and each names the pair its
 * own way. The pattern DeviceStrategySelector matches is whichever string the kind names; asking
 * one for a flag it does not have fails.
 */
public abstract class FrameRateQuirk extends camera.focus.CameraFocusStrategy {
    @Override
    public String getModelPattern() {
        return getPattern();
    }

    // A kind names its pattern once: pattern, text or value, each falling through to the next.
    public String getPattern() {
        return getText();
    }

    public String getText() {
        return getValue();
    }

    public String getValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no pattern");
    }

    public boolean isEnabled() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no enabled flag");
    }

    public boolean isRequired() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no required flag");
    }
}
