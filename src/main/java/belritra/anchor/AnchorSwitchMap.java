/*
 * Lookup table from Anchor ordinals to case numbers 1 to 4 for the four edge-centre anchors; every
 * other anchor keeps 0. Each store is wrapped in a guard, so a missing enum constant leaves its
 * slot at 0 instead of failing class initialisation.
 */
package belritra.anchor;

import com.belritra.datacapture.core.common.geometry.Anchor;

public abstract class AnchorSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$common$geometry$Anchor;

    static {
        int[] ordinals = new int[Anchor.values().length];
        try {
            ordinals[Anchor.TOP_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Anchor.BOTTOM_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Anchor.CENTER_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Anchor.CENTER_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$common$geometry$Anchor = ordinals;
    }
}
