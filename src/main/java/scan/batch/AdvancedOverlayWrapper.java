package scan.batch;

import app.barcode.tracking.BarcodeBatch;
import app.ui.Overlay;

/** The advanced overlay of a barcode batch mode, as added to a data capture view. */
public final class AdvancedOverlayWrapper implements Overlay {
    private final BarcodeBatch mode;

    public AdvancedOverlayWrapper(BarcodeBatch mode) {
        this.mode = mode;
    }

    public BarcodeBatch getMode() {
        return mode;
    }
}
