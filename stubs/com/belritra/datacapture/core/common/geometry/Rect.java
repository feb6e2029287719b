/*
 * Stand-in for the scanning SDK's Rect (a rectangle by origin and size). The tree only holds it
 * (BoundsHolder), so no member is written.
 */
package com.belritra.datacapture.core.common.geometry;

public final class Rect {
}
