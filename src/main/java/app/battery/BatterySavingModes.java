/*
 * Builds a static table from BatterySavingMode ordinals to switch case numbers: ON is 1, OFF 2,
 * AUTO 3.
 */
package app.battery;

import com.belritra.datacapture.core.source.BatterySavingMode;

/* Maps BatterySavingMode constants to switch case indices. */
public abstract class BatterySavingModes {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$source$BatterySavingMode;

    static {
        int[] mapping = new int[BatterySavingMode.values().length];
        // Each constant is guarded on its own, so one missing at run time leaves its slot 0 while
        // the others still fill.
        try {
            mapping[BatterySavingMode.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BatterySavingMode.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BatterySavingMode.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$source$BatterySavingMode = mapping;
    }
}
