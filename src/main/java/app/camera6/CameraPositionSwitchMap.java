/*
 * Builds a table from each CameraPosition ordinal to a case number for a switch over camera
 * positions: USER_FACING 1, WORLD_FACING 2, UNSPECIFIED 3.
 */
package app.camera6;

import com.belritra.datacapture.core.source.CameraPosition;

public abstract class CameraPositionSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$source$CameraPosition;

    static {
        int[] positions = new int[CameraPosition.values().length];
        // Each store has its own try, so a constant missing at runtime leaves 0 in its slot
        // instead of stopping class initialization.
        try {
            positions[CameraPosition.USER_FACING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[CameraPosition.WORLD_FACING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[CameraPosition.UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$source$CameraPosition = positions;
    }
}
