// Stand-in for the scanning SDK's find-mode dot view: one dot over a barcode. e says whether the
// dot is flagged; a is the unflagged paint, c the flagged paint, d the pulse drawn behind it.
package com.belritra.datacapture.barcode.internal.module.find.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public class BarcodeFindDotView extends View {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Pulse d = new Pulse();
    public boolean e;

    public BarcodeFindDotView(Context context) {
        super(context);
    }

    /** The pulse animation: b sets the colours it fades between. */
    public static class Pulse extends ValueAnimator {
        public void b(int[] colors) {
            setIntValues(colors);
            setEvaluator(new ArgbEvaluator());
        }
    }
}
