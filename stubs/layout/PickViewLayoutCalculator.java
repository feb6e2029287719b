/*
 * Stand-in for the scanning SDK's pick view control layout rules (renamed package layout): which
 * anchors the torch and zoom buttons may take and where they go by default, how anchors map on
 * compact screens (buttons move to the bottom corners), and the offsets from each anchor.
 */
package layout;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.MeasureUnit;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public final class PickViewLayoutCalculator {
    public static final Set<Anchor> SUPPORTED_TORCH_ANCHORS = Collections.unmodifiableSet(EnumSet.of(
            Anchor.TOP_LEFT, Anchor.TOP_CENTER, Anchor.TOP_RIGHT, Anchor.CENTER_LEFT,
            Anchor.BOTTOM_LEFT, Anchor.BOTTOM_RIGHT));
    public static final Set<Anchor> SUPPORTED_ZOOM_ANCHORS = SUPPORTED_TORCH_ANCHORS;
    public static final Anchor DEFAULT_TORCH_ANCHOR = Anchor.TOP_LEFT;
    public static final Anchor DEFAULT_ZOOM_ANCHOR = Anchor.BOTTOM_RIGHT;

    /** On compact screens the top and left anchors move to the bottom corners. */
    public static final Map<Anchor, Anchor> COMPACT_ANCHORS;
    public static final Anchor COMPACT_FALLBACK_ANCHOR = Anchor.BOTTOM_RIGHT;

    public static final PointWithUnit DEFAULT_OFFSET = new PointWithUnit(16f, 16f, MeasureUnit.DIP);
    public static final PointWithUnit TOP_CENTER_OFFSET = new PointWithUnit(0f, 16f, MeasureUnit.DIP);
    public static final PointWithUnit CENTER_LEFT_OFFSET = new PointWithUnit(16f, 0f, MeasureUnit.DIP);
    public static final PointWithUnit BOTTOM_OFFSET = new PointWithUnit(16f, 24f, MeasureUnit.DIP);

    static {
        Map<Anchor, Anchor> compact = new EnumMap<>(Anchor.class);
        compact.put(Anchor.TOP_LEFT, Anchor.BOTTOM_LEFT);
        compact.put(Anchor.CENTER_LEFT, Anchor.BOTTOM_LEFT);
        compact.put(Anchor.BOTTOM_LEFT, Anchor.BOTTOM_LEFT);
        compact.put(Anchor.TOP_RIGHT, Anchor.BOTTOM_RIGHT);
        compact.put(Anchor.BOTTOM_RIGHT, Anchor.BOTTOM_RIGHT);
        COMPACT_ANCHORS = Collections.unmodifiableMap(compact);
    }

    private PickViewLayoutCalculator() {
    }
}
