/*
 * Stand-in for an obfuscated helper filed under com.facebook.react.uimanager (a): A() applies a
 * surface transaction with the next frame the attached surface draws.
 */
package com.facebook.react.uimanager;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class a_2 {
    private a_2() {
    }

    public static void A(AttachedSurfaceControl surfaceControl, SurfaceControl.Transaction transaction) {
        surfaceControl.applyTransactionOnDraw(transaction);
    }
}
