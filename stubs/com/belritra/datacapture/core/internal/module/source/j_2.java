/*
 * Stand-in for the scanning SDK's obfuscated switch maps (j_2): the case number a `when` over
 * NativeCameraApi or NativePreferredFrameRateRange takes for each constant, by ordinal.
 */
package com.belritra.datacapture.core.internal.module.source;

public final class j_2 {
    private j_2() {
    }

    public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeCameraApi =
            caseNumbers(NativeCameraApi.values().length);

    public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativePreferredFrameRateRange =
            caseNumbers(NativePreferredFrameRateRange.values().length);

    // Constant i takes case i + 1, the order the constants are declared in.
    private static int[] caseNumbers(int count) {
        int[] cases = new int[count];
        for (int i = 0; i < count; i++) {
            cases[i] = i + 1;
        }
        return cases;
    }
}
