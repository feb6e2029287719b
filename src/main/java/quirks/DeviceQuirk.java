package quirks;

/**
 * A device focus strategy that carries one label: its model pattern.
 */
public abstract class DeviceQuirk extends camera.focus.CameraFocusStrategy {
    public abstract String getLabel();

    @Override
    public String getModelPattern() {
        return getLabel();
    }
}
