/*
 * Stand-in for the scanning SDK's list progress bar view of the count view (obfuscated name b in
 * com.belritra.datacapture.barcode.internal.module.ui): a plain container the SDK draws its bar in.
 */
package com.belritra.datacapture.barcode.internal.module.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    public b_2(Context context) {
        super(context);
    }
}
