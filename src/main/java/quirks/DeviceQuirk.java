package quirks;

/**
 * A configuration object that carries one label.
 */
public abstract class DeviceQuirk {
    public abstract String getLabel();
}
