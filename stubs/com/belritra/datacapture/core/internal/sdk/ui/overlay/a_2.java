/*
 * Stand-in for an obfuscated entry of the scanning SDK's augmented overlay: the offset (c) and the
 * anchor (d) its view is placed with.
 */
package com.belritra.datacapture.core.internal.sdk.ui.overlay;

public class a_2 {
    public Object c;
    public Object d;
}
