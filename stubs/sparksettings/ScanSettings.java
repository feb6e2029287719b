/*
 * Stand-in for the scanning SDK's spark scan settings (renamed package "sparksettings"): the public
 * settings around a native settings object, reached as holder.impl.
 */
package sparksettings;

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixSettings;

public final class ScanSettings {
    /** Handle on the native settings. */
    public static final class Holder {
        public final NativeValroTixSettings impl;

        Holder(NativeValroTixSettings impl) {
            this.impl = impl;
        }
    }

    public final Holder holder = new Holder(NativeValroTixSettings.create());
}
