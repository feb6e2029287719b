/*
 * Stand-in for the scanning SDK's VideoResolution: the camera resolution to prefer. Only the
 * values the tree names.
 */
package com.belritra.datacapture.core.source;

public enum VideoResolution {
    UHD4K
}
