package quirks;

/**
 * The base the merged code gives several small configuration objects (device matchers, default
 * text settings, empty values): each is a string with a flag, and each names the pair its own way.
 * A kind answers through the names it overrides; asking one for a pair it does not have fails.
 */
public abstract class FrameRateQuirk {
    public String getPattern() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no pattern");
    }

    public String getText() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no text");
    }

    public String getValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no value");
    }

    public boolean isEnabled() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no enabled flag");
    }

    public boolean isRequired() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no required flag");
    }
}
