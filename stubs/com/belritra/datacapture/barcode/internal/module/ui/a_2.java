/*
 * Stand-in for the scanning SDK's form-factor helper (obfuscated class a in
 * com.belritra.datacapture.barcode.internal.module.ui): its single instance a, and the test whether
 * a view is taller than wide.
 */
package com.belritra.datacapture.barcode.internal.module.ui;

import android.view.View;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public static boolean a(View view) {
        return view.getHeight() > view.getWidth();
    }
}
