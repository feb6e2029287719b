/*
 * Stand-in for the scanning SDK's public settings of one symbology (renamed package symbology):
 * the Java side of a native symbology settings object.
 */
package symbology;

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;

public class SymbologySettingsProxy {
    private final NativeSymbologySettings settings;

    public SymbologySettingsProxy(NativeSymbologySettings settings) {
        this.settings = settings;
    }

    public NativeSymbologySettings getSettings() {
        return settings;
    }
}
