/*
 * Maps NativeTonemapCurve ordinals to case numbers, LINEAR 1, GAMMA22 2 and SRGB 3, for switches
 * over the curve.
 */
package app.camera6;

import com.belritra.datacapture.core.internal.module.source.NativeTonemapCurve;

public abstract class TonemapCurveSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeTonemapCurve;

    static {
        int[] curves = new int[NativeTonemapCurve.values().length];
        try {
            curves[NativeTonemapCurve.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            curves[NativeTonemapCurve.GAMMA22.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            curves[NativeTonemapCurve.SRGB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The table reaches the final field only after every entry is tried; any curve not listed
        // above reads as 0.
        $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeTonemapCurve = curves;
    }
}
