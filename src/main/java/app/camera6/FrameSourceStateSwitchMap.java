/*
 * Maps FrameSourceState ordinals to case numbers, ON to 1 and STANDBY to 2; every other state
 * keeps 0, the new array's value, and reaches a switch's default branch.
 */
package app.camera6;

import com.belritra.datacapture.core.source.FrameSourceState;

public abstract class FrameSourceStateSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$source$FrameSourceState;

    static {
        int[] states = new int[FrameSourceState.values().length];
        try {
            states[FrameSourceState.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[FrameSourceState.STANDBY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$source$FrameSourceState = states;
    }
}
