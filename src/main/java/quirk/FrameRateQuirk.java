package quirk;

/**
 * A device focus strategy named as a native library choice: the library's name is its model
 * pattern, and whether it is the primary one.
 */
public abstract class FrameRateQuirk extends camera.focus.CameraFocusStrategy {
    public abstract String getLibraryName();

    public abstract boolean isPrimary();

    @Override
    public String getModelPattern() {
        return getLibraryName();
    }
}
