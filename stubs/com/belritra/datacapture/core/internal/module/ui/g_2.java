/*
 * Stand-in for the scanning SDK's obfuscated label view (g_2): a TextView the SDK's overlays show
 * messages in.
 */
package com.belritra.datacapture.core.internal.module.ui;

import android.content.Context;
import android.widget.TextView;

public class g_2 extends TextView {
    public g_2(Context context) {
        super(context);
    }
}
