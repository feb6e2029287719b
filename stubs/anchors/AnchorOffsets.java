/*
 * Stand-in for the scanning SDK's anchor table (renamed package "anchors"): where a corner of the
 * upright (tall) layout lies once the layout is turned a quarter to the wide form, as the shutter
 * layout reads it: the tall top-left corner is the wide bottom-left one.
 */
package anchors;

import com.belritra.datacapture.core.common.geometry.Anchor;

import java.util.EnumMap;
import java.util.Map;

public final class AnchorOffsets {
    public static final Map<Anchor, Anchor> offsets = new EnumMap<>(Anchor.class);

    static {
        offsets.put(Anchor.TOP_LEFT, Anchor.BOTTOM_LEFT);
        offsets.put(Anchor.TOP_RIGHT, Anchor.TOP_LEFT);
        offsets.put(Anchor.BOTTOM_RIGHT, Anchor.TOP_RIGHT);
        offsets.put(Anchor.BOTTOM_LEFT, Anchor.BOTTOM_RIGHT);
    }

    private AnchorOffsets() {
    }
}
