package scan.batch;

import app.barcode.tracking.BarcodeBatch;
import app.ui.Overlay;

/** The basic overlay of a barcode batch mode, as added to a data capture view. */
public final class BasicOverlayWrapper implements Overlay {
    private final BarcodeBatch mode;

    public BasicOverlayWrapper(BarcodeBatch mode) {
        this.mode = mode;
    }

    public BarcodeBatch getMode() {
        return mode;
    }
}
