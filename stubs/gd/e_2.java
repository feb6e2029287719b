/*
 * Stand-in for the scanning SDK's spark scan settings factory (obfuscated package gd): makes
 * settings for a set of capture presets (null for none).
 */
package gd;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1<Object, Object> {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    @Override
    public Object invoke(Object presets) {
        return new sparksettings.ScanSettings((Set<?>) presets);
    }
}
