// Stand-in for the scanning SDK's DataCaptureView: the view that shows the camera preview and the
// overlays of a data capture context. No preview is rendered here; it keeps the context it shows.
package com.belritra.datacapture.core.ui;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import app.capture.listeners.OnSizeChangedListener;
import app.ui.Overlay;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DataCaptureView extends FrameLayout {
    private ld.b_2 dataCaptureContext;
    private final List<Overlay> overlays = new ArrayList<>();
    // The listeners told of each size change.
    public final Set<OnSizeChangedListener> d = new CopyOnWriteArraySet<>();

    private ZoomGesture zoomGesture;
    private LogoStyle logoStyle = LogoStyle.EXTENDED;
    private com.belritra.datacapture.core.common.geometry.Anchor logoAnchor;

    public DataCaptureView(Context context) {
        super(context);
    }

    // A view showing dataCaptureContext.
    public static DataCaptureView newInstance(Context context, ld.b_2 dataCaptureContext) {
        DataCaptureView view = new DataCaptureView(context);
        view.setDataCaptureContext(dataCaptureContext);
        return view;
    }

    // The gesture that zooms the camera; null turns zooming by gesture off.
    public interface ZoomGesture {
    }

    public void setZoomGesture(ZoomGesture zoomGesture) {
        this.zoomGesture = zoomGesture;
    }

    public ZoomGesture getZoomGesture() {
        return zoomGesture;
    }

    public void setLogoStyle(LogoStyle logoStyle) {
        this.logoStyle = logoStyle;
    }

    public LogoStyle getLogoStyle() {
        return logoStyle;
    }

    public void setLogoAnchor(com.belritra.datacapture.core.common.geometry.Anchor logoAnchor) {
        this.logoAnchor = logoAnchor;
    }

    public com.belritra.datacapture.core.common.geometry.Anchor getLogoAnchor() {
        return logoAnchor;
    }

    public ld.b_2 getDataCaptureContext() {
        return dataCaptureContext;
    }

    public void setDataCaptureContext(ld.b_2 dataCaptureContext) {
        this.dataCaptureContext = dataCaptureContext;
    }

    // An overlay is shown once, however often it is added.
    public void addOverlay(Overlay overlay) {
        if (!overlays.contains(overlay)) {
            overlays.add(overlay);
        }
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public void d(OnSizeChangedListener listener) {
        d.add(listener);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        int rotation = displayRotation();
        for (OnSizeChangedListener listener : d) {
            listener.onSizeChanged(width, height, rotation);
        }
    }

    // The rotation of the display the view is on; before it is attached, that of the default
    // display.
    private int displayRotation() {
        Display display = getDisplay();
        if (display == null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            display = windowManager.getDefaultDisplay();
        }
        return display.getRotation();
    }
}
