/*
 * Stand-in for Compose's DraggableAnchors (renamed package "anchors"): the position of each anchor
 * value.
 */
package anchors;

import java.util.Map;

public final class Anchors {
    public final Map<Object, Float> positions;

    public Anchors(Map<Object, Float> positions) {
        this.positions = positions;
    }

    /** The position of value, or NaN when it is no anchor. */
    public float positionOf(Object value) {
        Float position = positions.get(value);
        return position != null ? position : Float.NaN;
    }
}
