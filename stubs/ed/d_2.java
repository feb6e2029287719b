/*
 * Stand-in for the scanning SDK's spark scan settings (obfuscated package ed): a holds the native
 * settings (a.a), b the camera's battery saving mode, and c the capture presets they were made for.
 */
package ed;

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixSettings;
import com.belritra.datacapture.core.source.BatterySavingMode;
import java.util.Set;

public class d_2 {
    public final Handle a;
    // the camera's own default until JSON sets another
    public BatterySavingMode b = BatterySavingMode.AUTO;
    public final Set<?> c;

    public d_2(Set<?> presets) {
        this.a = new Handle(NativeValroTixSettings.create());
        this.c = presets;
    }

    public static final class Handle {
        public final Object a;

        public Handle(Object nativeSettings) {
            this.a = nativeSettings;
        }
    }
}
