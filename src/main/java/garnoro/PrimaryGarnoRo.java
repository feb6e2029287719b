/*
 * A CameraFocusStrategy exposing a shared INSTANCE whose model pattern is always the fixed
 * libraryName constant.
 */
package garnoro;

public final class PrimaryGarnoRo extends camera.focus.CameraFocusStrategy {
    public static final PrimaryGarnoRo INSTANCE = new PrimaryGarnoRo();

    public static final String libraryName = "bz03";

    @Override
    public String getModelPattern() {
        return libraryName;
    }

}
