/*
 * Stand-in for the scanning SDK's toast animation end step (renamed package toast): kind 0 ends a
 * fade-out, so the toast becomes invisible; kind 1 ends a fade-in, which leaves the toast as shown.
 */
package toast;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastAnimationAction implements Function0<Unit> {
    private final View toastView;
    private final int kind;

    public ToastAnimationAction(View toastView, int kind) {
        this.toastView = toastView;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            toastView.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
