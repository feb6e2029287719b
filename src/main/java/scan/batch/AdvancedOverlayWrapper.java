package scan.batch;

import app.ui.DataCaptureOverlayHolder;
import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingAdvancedOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

/**
 * The advanced overlay of a barcode batch mode, as added to a data capture view: its native overlay
 * is held by a DataCaptureOverlayHolder of kind 2.
 */
public final class AdvancedOverlayWrapper implements app.overlay.Overlay {
    private final DataCaptureOverlayHolder holder;

    public AdvancedOverlayWrapper(NativeBarcodeTrackingAdvancedOverlay overlay) {
        this.holder = new DataCaptureOverlayHolder(overlay);
    }

    @Override
    public NativeDataCaptureOverlay getDataCaptureOverlay() {
        return holder.getDataCaptureOverlay();
    }

    public boolean getShouldShowScanAreaGuides() {
        return ((NativeBarcodeTrackingAdvancedOverlay) holder.getNativeOverlay()).getShouldShowScanAreaGuides();
    }
}
