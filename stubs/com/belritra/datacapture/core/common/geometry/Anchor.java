// Stand-in for the scanning SDK's Anchor: the nine points of a rectangle an element can be placed at.
package com.belritra.datacapture.core.common.geometry;

public enum Anchor {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    CENTER_LEFT,
    CENTER,
    CENTER_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT
}
