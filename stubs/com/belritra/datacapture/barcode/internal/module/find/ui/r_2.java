// Stand-in for the scanning SDK's find-mode redraw task (obfuscated r_2): kind 0 follows a change of
// the dot's flag, 1 of its flagged paint, 2 of its unflagged paint; each redraws the dot.
package com.belritra.datacapture.barcode.internal.module.find.ui;

public class r_2 implements Runnable {
    public final BarcodeFindDotView view;
    public final int kind;

    public r_2(BarcodeFindDotView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
