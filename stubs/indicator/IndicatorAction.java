/*
 * Stand-in for the scanning SDK's indicator end step (renamed package indicator). Kind 0 ends the
 * dimming of a barcode's status indicator: the indicator is hidden, since a dimmed overlay shows
 * no status.
 */
package indicator;

import app.barcodecount.IndicatorView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndicatorAction implements Function0<Unit> {
    private final int kind;
    private final Object target;

    public IndicatorAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ((IndicatorView.AnimatedIndicator) target).setState(false, true);
        return Unit.INSTANCE;
    }
}
