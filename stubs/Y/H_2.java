// Stand-in for Compose's DraggableAnchors under its obfuscated name (package Y): the offset of each
// value's anchor; c gives it, NaN for a value without an anchor.
package Y;

import java.util.LinkedHashMap;
import java.util.Map;

public final class H_2 {
    private final Map<Object, Float> anchors = new LinkedHashMap<>();

    public void put(Object value, float offset) {
        anchors.put(value, offset);
    }

    public float c(Object value) {
        Float offset = anchors.get(value);
        return offset == null ? Float.NaN : offset;
    }
}
