/*
 * Stand-in for an obfuscated runnable in React Native's devsupport package, used by the scanning
 * bridge as a delayed task. Kind 22: a barcode (id arg) stopped being tracked a while ago, so its
 * entries leave the check mode's cache (target): the pending task under that id and the highlight
 * and annotation requests waiting for it. Kind 28: a hardware key event (arg) reaches the view of a hardware button
 * component (target, lf.c_2).
 */
package com.facebook.react.devsupport;

import app.diagnostics.DiagnosticsHelper;

public final class w_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object arg;

    public w_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 28) {
            vb.d_2 view = ((lf.c_2) target).q;
            if (view != null) {
                view.onHardwareKeyEvent((fe.b_2) arg);
            }
            return;
        }
        if (kind != 22) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        DiagnosticsHelper cache = (DiagnosticsHelper) target;
        cache.getListener().remove(arg);
        cache.getHighlightCallbacks().remove(arg);
        cache.getDelegate().remove(arg);
    }
}
