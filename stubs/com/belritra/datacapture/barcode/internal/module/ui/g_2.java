/*
 * Stand-in for the scanning SDK's user guidance view of the count view (obfuscated name g in
 * com.belritra.datacapture.barcode.internal.module.ui): a plain container the SDK shows its hints
 * in.
 */
package com.belritra.datacapture.barcode.internal.module.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    public g_2(Context context) {
        super(context);
    }
}
