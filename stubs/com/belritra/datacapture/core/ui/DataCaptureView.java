// Stand-in for the scanning SDK's DataCaptureView: the view that shows the camera preview and the
// overlays of a data capture context. No preview is rendered here; it keeps the context it shows.
package com.belritra.datacapture.core.ui;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import app.camera4.Control;
import app.capture.listeners.OnSizeChangedListener;
import app.ui.Overlay;
import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DataCaptureView extends FrameLayout {
    private ld.b_2 dataCaptureContext;
    // The native view behind this one (b, also first) and the preview it shows (second); null for
    // views made without a preview.
    public NativeParts c;
    // Whether the view may skip redraws that change nothing on screen.
    public boolean _optimizesRendering = true;
    private gesture.FocusGestureAdapter focusGesture;
    // The view's status toast: hidden (INVISIBLE) until a status message is shown.
    public final app.threading.ToastView l;
    private com.belritra.datacapture.core.internal.module.ui.video.NativeVideoPreview preview;
    private final List<Overlay> overlays = new ArrayList<>();
    // The listeners told of each size change.
    public final Set<OnSizeChangedListener> d = new CopyOnWriteArraySet<>();

    // The view's owner link: the adapter (targeting the view) that context status and warnings are
    // posted through; null until an owner sets it.
    public final OwnerLink a = new OwnerLink();

    public static final class OwnerLink {
        public Object ownerAdapter;
    }

    // The controls placed on the view, each with its anchor and offset.
    private final Map<Control, Object[]> controls = new LinkedHashMap<>();

    private ZoomGesture zoomGesture;
    private LogoStyle logoStyle = LogoStyle.EXTENDED;
    private com.belritra.datacapture.core.common.geometry.Anchor logoAnchor;

    public DataCaptureView(Context context) {
        super(context);
        l = new app.threading.ToastView(context, 0);
        addView(l);
    }

    // A view showing dataCaptureContext through the given native preview. No frames reach the
    // preview on this host; it is kept as given.
    public DataCaptureView(Context context, ld.b_2 dataCaptureContext,
            com.belritra.datacapture.core.internal.module.ui.video.NativeVideoPreview preview) {
        this(context);
        this.preview = preview;
        setDataCaptureContext(dataCaptureContext);
        com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext nativeContext =
                (com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext) dataCaptureContext.a.b;
        this.c = new NativeParts(
                new com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView(nativeContext, preview), preview);
    }

    // The tap-to-focus gesture; null turns it off.
    public void setFocusGesture(gesture.FocusGestureAdapter focusGesture) {
        this.focusGesture = focusGesture;
    }

    public gesture.FocusGestureAdapter getFocusGesture() {
        return focusGesture;
    }

    /** The controls placed on the view, in the order they were placed. */
    public java.util.List<Control> getControls() {
        return new java.util.ArrayList<>(controls.keySet());
    }

    /** getControls under the name the SDK's own module calls it by. */
    public java.util.List<Control> getControls$belritra_capture_core() {
        return getControls();
    }

    // The preview's render side: f runs work on the render thread; null while no preview renders
    // (always here).
    public final RenderParts g = new RenderParts();

    public static final class RenderParts {
        public RenderExecutor f;
    }

    /** Runs a function on the render thread, handing it the thread. */
    public static final class RenderExecutor {
        private final render.RenderThread thread;

        public RenderExecutor(render.RenderThread thread) {
            this.thread = thread;
        }

        public void execute(kotlin.jvm.functions.Function1<Object, ?> work) {
            thread.handler.post(() -> work.invoke(thread));
        }
    }

    // Places a control at the default anchor (top left) with that anchor's default offset.
    public void b(Control control) {
        c(control, Anchor.TOP_LEFT, anchoring.DefaultOffsetsKt.toDefaultOffset(Anchor.TOP_LEFT));
    }

    public com.belritra.datacapture.core.internal.module.ui.video.NativeVideoPreview getPreview() {
        return preview;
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

    // addOverlay under the name the overlay factories call it by.
    public void e(Overlay overlay) {
        addOverlay(overlay);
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

    // Places a control at the anchor, shifted by offset; placing it again moves it.
    public void c(Control control, Anchor anchor, PointWithUnit offset) {
        controls.put(control, new Object[] {anchor, offset});
    }

    // Takes a placed control off the view; an unplaced control is ignored.
    public void i(Control control) {
        controls.remove(control);
    }

    // Maps a location in frame coordinates to view coordinates. No preview is shown here, so the
    // frame is not scaled or cropped and both coordinate systems are the same.
    public Quadrilateral mapFrameQuadrilateralToView(Quadrilateral quadrilateral) {
        return quadrilateral;
    }

    /** The native view (b, read as first too) and the preview it shows (second). */
    public static final class NativeParts {
        public final Object b;
        private final Object preview;

        public NativeParts(Object nativeView, Object preview) {
            this.b = nativeView;
            this.preview = preview;
        }

        public Object getFirst() {
            return b;
        }

        public Object getSecond() {
            return preview;
        }
    }
}
