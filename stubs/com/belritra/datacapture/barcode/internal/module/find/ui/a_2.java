// Stand-in for the scanning SDK's find-view actions (obfuscated a_2): a posted action of one kind
// on the find view parts (y_2). Kind 5 lays the dots' view out again, kind 8 redraws the cards.
package com.belritra.datacapture.barcode.internal.module.find.ui;

public final class a_2 implements Runnable {
    private final y_2 view;
    private final int kind;

    public a_2(y_2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                view.c.requestLayout();
                break;
            case 8:
                view.j.f();
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
