// Stand-in for an obfuscated lambda class of a UI toolkit (package N) that the count overlay's
// gesture listener runs on a tap: kinds 11 and 12 click the view (a touch target view or layout)
// they were made for.
package N;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class J0_2 implements Function0<Unit> {
    private final int kind;
    private final Object target;

    public J0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        ((View) target).performClick();
        return Unit.INSTANCE;
    }
}
