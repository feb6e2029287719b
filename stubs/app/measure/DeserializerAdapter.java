/*
 * Stand-in for Yoga's YogaMeasureFunction under a second renamed name ("app.measure"; see also
 * LocationListener, the name the text shadow node's adapter uses): measures a node's content for
 * the given bounds, packing width and height into a long.
 */
package app.measure;

import com.facebook.yoga.YogaNodeJNIBase;

public interface DeserializerAdapter {
    long measure(YogaNodeJNIBase node, float width, HighlightStyle widthMode, float height, HighlightStyle heightMode);
}
