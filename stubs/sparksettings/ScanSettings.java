/*
 * Stand-in for the scanning SDK's spark scan settings (renamed package "sparksettings"): the public
 * settings around a native settings object, reached as holder.impl, with the camera's battery saving
 * mode and the capture presets they were made for.
 */
package sparksettings;

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixSettings;
import com.belritra.datacapture.core.source.BatterySavingMode;
import java.util.Set;

public final class ScanSettings {
    /** Handle on the native settings. */
    public static final class Holder {
        public final NativeValroTixSettings impl;

        Holder(NativeValroTixSettings impl) {
            this.impl = impl;
        }
    }

    public final Holder holder = new Holder(NativeValroTixSettings.create());
    // the camera's own default until JSON sets another
    public BatterySavingMode batterySavingMode = BatterySavingMode.AUTO;
    public final Set<?> presets;

    public ScanSettings() {
        this(null);
    }

    public ScanSettings(Set<?> presets) {
        this.presets = presets;
    }
}
