package quirk;

/**
 * A native library choice: the library's name and whether it is the primary one.
 */
public abstract class FrameRateQuirk {
    public abstract String getLibraryName();

    public abstract boolean isPrimary();
}
