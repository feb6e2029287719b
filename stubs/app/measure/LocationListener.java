/*
 * Stand-in for Yoga's YogaMeasureFunction (renamed package "app.measure"): measures a node's
 * content for the given bounds; the result packs width and height into a long.
 */
package app.measure;

import com.facebook.yoga.YogaNodeJNIBase;

public interface LocationListener {
    long measureText(YogaNodeJNIBase node, float width, HighlightStyle widthMode, float height, HighlightStyle heightMode);
}
