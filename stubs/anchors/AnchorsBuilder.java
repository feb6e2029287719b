/*
 * Stand-in for Compose's DraggableAnchorsConfig (renamed package "anchors"): collects the position
 * of each anchor value.
 */
package anchors;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnchorsBuilder {
    public final Map<Object, Float> positions = new LinkedHashMap<>();

    public void at(Object value, float position) {
        positions.put(value, position);
    }
}
