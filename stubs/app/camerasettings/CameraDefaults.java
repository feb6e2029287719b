/*
 * Stand-in for the scanning SDK's camera defaults (renamed package app.camerasettings): delegate is
 * the default camera settings new settings start from.
 */
package app.camerasettings;

import camera.CameraSourceSettings;

public final class CameraDefaults {
    public static final CameraSourceSettings delegate = new CameraSourceSettings();

    private CameraDefaults() {
    }
}
