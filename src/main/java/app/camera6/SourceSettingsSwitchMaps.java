/*
 * Fills five lookup tables, four for the native source setting enums and one for TorchState, each
 * turning a constant's ordinal into the case number a switch over that enum branches on. Every
 * table is sized from values().length, so a constant not listed stays 0 and falls to a default
 * branch. Each store sits in its own try catching NoSuchFieldError, so a constant absent at
 * runtime only leaves its slot at 0 while the rest still fill. All tables are built in one static
 * block and each is assigned to its final field once, after its entries are tried.
 */
package app.camera6;

import com.belritra.datacapture.core.internal.module.source.NativeEdgeEnhancement;
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;
import com.belritra.datacapture.core.internal.module.source.NativeMacroAfMode;
import com.belritra.datacapture.core.internal.module.source.NativeNoiseReduction;
import com.belritra.datacapture.core.source.TorchState;

public abstract class SourceSettingsSwitchMaps {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeFocusStrategy;
    public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeEdgeEnhancement;
    public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeNoiseReduction;
    public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeMacroAfMode;
    public static final int[] $SwitchMap$com$belritra$datacapture$core$source$TorchState;

    static {
        // Two focus strategies get numbers, FORCE_RETRIGGER 1 and RETRIGGER_UNTIL_SCAN 2; any
        // other strategy reads 0.
        int[] focusStrategies = new int[NativeFocusStrategy.values().length];
        try {
            focusStrategies[NativeFocusStrategy.FORCE_RETRIGGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusStrategies[NativeFocusStrategy.RETRIGGER_UNTIL_SCAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeFocusStrategy = focusStrategies;
        // Edge enhancement and noise reduction below use the same numbering, OFF 1, FAST 2,
        // HIGH_QUALITY 3, though each enum has its own table.
        int[] edgeEnhancements = new int[NativeEdgeEnhancement.values().length];
        try {
            edgeEnhancements[NativeEdgeEnhancement.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            edgeEnhancements[NativeEdgeEnhancement.FAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            edgeEnhancements[NativeEdgeEnhancement.HIGH_QUALITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeEdgeEnhancement = edgeEnhancements;
        int[] noiseReductions = new int[NativeNoiseReduction.values().length];
        try {
            noiseReductions[NativeNoiseReduction.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            noiseReductions[NativeNoiseReduction.FAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            noiseReductions[NativeNoiseReduction.HIGH_QUALITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeNoiseReduction = noiseReductions;
        // Only MACRO and MANUAL_THEN_CONTINUOUS are numbered; any other macro mode reads 0.
        int[] macroAfModes = new int[NativeMacroAfMode.values().length];
        try {
            macroAfModes[NativeMacroAfMode.MACRO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            macroAfModes[NativeMacroAfMode.MANUAL_THEN_CONTINUOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeMacroAfMode = macroAfModes;
        // The number comes from the listing here, not from the enum's order: AUTO's slot holds 3
        // wherever its ordinal falls in TorchState.
        int[] torchStates = new int[TorchState.values().length];
        try {
            torchStates[TorchState.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            torchStates[TorchState.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            torchStates[TorchState.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$source$TorchState = torchStates;
    }
}
