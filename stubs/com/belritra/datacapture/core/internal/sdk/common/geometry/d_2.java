// Stand-in for an obfuscated point helper of the scanning SDK: a is the origin.
package com.belritra.datacapture.core.internal.sdk.common.geometry;

import com.belritra.datacapture.core.common.geometry.Point;

public final class d_2 {
    public static final Point a = new Point(0f, 0f);

    private d_2() {
    }
}
