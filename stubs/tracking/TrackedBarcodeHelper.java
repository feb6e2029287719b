/*
 * Stand-in for the scanning SDK's tracked barcode helper of the count overlay (renamed package
 * tracking): where a barcode's indicator goes on the capture view, and how large it is drawn.
 */
package tracking;

import app.barcodecount.BarcodeLocation;
import app.barcodecount.HighlightSizeProvider;
import barcodes.TrackedBarcodeData;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeQuadrilateralUtils;
import com.belritra.datacapture.core.internal.sdk.common.geometry.b_2;
import com.belritra.datacapture.core.ui.DataCaptureView;

public final class TrackedBarcodeHelper {
    private final DataCaptureView dataCaptureView;

    public TrackedBarcodeHelper(DataCaptureView dataCaptureView) {
        this.dataCaptureView = dataCaptureView;
    }

    public Object getDataCaptureView() {
        return dataCaptureView;
    }

    /**
     * The indicator of the barcode: its id, the centre of its location on the view, its scale, the
     * location on the view, and the indicator's size in pixels.
     */
    public BarcodeLocation createIndicatorData(TrackedBarcodeData barcode) {
        Quadrilateral location = dataCaptureView.mapFrameQuadrilateralToView(barcode.getLocation());
        float scale = indicatorSize(barcode.getLocation());
        return new BarcodeLocation(barcode.getIdentifier(), b_2.g(location), scale, location,
                HighlightSizeProvider.show() * scale);
    }

    /** Where the barcode is on screen now (as createIndicatorData). */
    public BarcodeLocation locate(TrackedBarcodeData barcode) {
        return createIndicatorData(barcode);
    }

    /**
     * The scale of an indicator for a location in the frame: the location's shorter side on the
     * view against the indicator size, kept between 0.5 and 1.
     */
    public float indicatorSize(Quadrilateral location) {
        Quadrilateral mapped = dataCaptureView.mapFrameQuadrilateralToView(location);
        float side = Math.min(NativeQuadrilateralUtils.quadGetWidth(mapped), NativeQuadrilateralUtils.quadGetHeight(mapped));
        float scale = side / HighlightSizeProvider.show();
        return Math.max(0.5f, Math.min(1f, scale));
    }
}
