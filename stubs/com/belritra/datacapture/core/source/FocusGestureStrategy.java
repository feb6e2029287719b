/*
 * Stand-in for the scanning SDK's FocusGestureStrategy: what a tap on the camera preview does to
 * focus. Only the values the tree names.
 */
package com.belritra.datacapture.core.source;

public enum FocusGestureStrategy {
    NONE
}
