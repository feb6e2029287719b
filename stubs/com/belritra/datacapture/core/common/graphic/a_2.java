/*
 * Stand-in for an obfuscated switch map of the scanning SDK (com.belritra.datacapture.core.common.
 * graphic.a): for each buffer format in declaration order (RGBA_8888, NV21), the case of the
 * bitmap conversion it takes.
 */
package com.belritra.datacapture.core.common.graphic;

public final class a_2 {
    public static final int[] a = {1, 2};

    private a_2() {
    }
}
