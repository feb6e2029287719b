/*
 * Stand-in for the scanning SDK's pick tracking overlay (renamed package tracking): it keeps the
 * container it draws into, the current highlight style, its draw-data factory and settings, the
 * drawing data by track (shared with its touch handler), the touch handler and its paints.
 */
package tracking;

import android.graphics.Paint;
import app.holder.ComponentHolder;
import com.belritra.datacapture.barcode.internal.module.pick.ui.PickHighlightContainer;
import java.util.Map;
import pickview.BarcodeSettings;

public final class TrackingOverlay {
    public final PickHighlightContainer container;
    private BarcodeSettings highlightStyle;
    public final DrawDataFactory drawDataFactory;
    public final DrawSettings drawSettings;
    public final Map<Object, Object> drawingData;
    public final ComponentHolder touchEventHandler;
    public final Paint tapPaint;
    public final Paint boundingBoxPaint;

    public TrackingOverlay(PickHighlightContainer container, BarcodeSettings highlightStyle, DrawDataFactory drawDataFactory,
            DrawSettings drawSettings, Map<Object, Object> drawingData, ComponentHolder touchEventHandler,
            Paint tapPaint, Paint boundingBoxPaint) {
        this.container = container;
        this.highlightStyle = highlightStyle;
        this.drawDataFactory = drawDataFactory;
        this.drawSettings = drawSettings;
        this.drawingData = drawingData;
        this.touchEventHandler = touchEventHandler;
        this.tapPaint = tapPaint;
        this.boundingBoxPaint = boundingBoxPaint;
    }

    public BarcodeSettings getHighlightStyle() {
        return highlightStyle;
    }

    public void setHighlightStyle(BarcodeSettings highlightStyle) {
        this.highlightStyle = highlightStyle;
        container.invalidate();
    }
}
