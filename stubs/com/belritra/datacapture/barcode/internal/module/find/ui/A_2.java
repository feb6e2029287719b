// Stand-in for the scanning SDK's find-mode dot (obfuscated A_2): a is where it sits on screen, b
// the item it is found for (null for a flagged dot),
// c the label read out for accessibility.
package com.belritra.datacapture.barcode.internal.module.find.ui;

import android.graphics.PointF;

public class A_2 {
    public final PointF a;
    public final Object b;
    public final String c;

    public A_2(PointF a, Object b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
