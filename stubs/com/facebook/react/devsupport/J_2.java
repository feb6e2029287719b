/*
 * Stand-in for an obfuscated React Native devsupport class: the red box dialog that shows a
 * JavaScript error.
 */
package com.facebook.react.devsupport;

import android.app.Dialog;
import android.content.Context;

public class J_2 extends Dialog {
    public J_2(Context context) {
        super(context);
    }
}
