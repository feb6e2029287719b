package app.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.barcode3.BarcodeBatchModule;
import app.barcode4.ObjectHolder;
import app.bridge4.ViewBridge;
import app.find.BarcodeFindController;
import app.overlay.OverlayRegistry;
import app.pelvodex.highlight.PelvoDexController;
import bralafen.BralaFenController;
import capture.frame.CoreModule;
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex;
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexFeedbackController;
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexListener;
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.source.BatterySavingMode;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.belritra.datacapture.reactnative.core.BelritraDataCaptureCoreModule;
import com.ca.fastapp.MainApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReadableMap;
import frames.FrameData;
import frames.ImageBuffer;
import frames.NativeFrameData;
import hub.EventEmitterHub;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scan.batch.OverlayStyle;
import sparksettings.ScanSettings;
import valrotix.settings.ViewContainer;

// The scanning bridge's handlers, reached as the SDK's React Native modules reach them: through the
// hub that the app's own ReactHost filled, after JavaScript created the data capture context.
@RunWith(RobolectricTestRunner.class)
public class ScanHandlersTest {

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    @Before
    public void startWithContext() {
        ReactHost host = app.getReactHost();
        host.start();
        PromiseImpl created = new PromiseImpl();
        ((BelritraDataCaptureCoreModule) host.getNativeModule("BelritraDataCaptureCore"))
                .createContextFromJSON("{\"licenseKey\": \"\", \"sdkVersion\": \"7.6.0\"}", created);
        assertTrue(created.isResolved());
    }

    @After
    public void stop() {
        handler(CoreModule.class).dispose();
        app.getReactHost().destroy("test ended", null);
        app.getReactNativeHost().clear();
    }

    private static <T> T handler(Class<T> kind) {
        for (Object module : EventEmitterHub.Companion.getInstance().modules()) {
            if (kind.isInstance(module)) {
                return kind.cast(module);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " in the hub");
    }

    private static PromiseImpl settled(PromiseImpl promise) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(promise.isSettled());
        return promise;
    }

    private static int overlays() {
        return OverlayRegistry.INSTANCE.getLastInstance().getOverlays().size();
    }

    // An update made before any view settles once the view is made; a view that can't be made is
    // refused.
    @Test
    public void viewCallsSettleWithTheirOutcome() {
        CoreModule core = handler(CoreModule.class);
        PromiseImpl early = new PromiseImpl();
        core.updateView("{}", new ObjectHolder(early));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(early.isSettled());
        PromiseImpl malformed = new PromiseImpl();
        assertNull(core.createView("{", new ObjectHolder(malformed)));
        assertFalse(settled(malformed).isResolved());
        PromiseImpl created = new PromiseImpl();
        core.createView("{}", new ObjectHolder(created));
        assertTrue(settled(created).isResolved());
        assertTrue(settled(early).isResolved());
    }

    @Test
    public void viewJsonBringsItsOverlaysToTheBatchMode() throws Exception {
        BarcodeBatchModule batch = handler(BarcodeBatchModule.class);
        batch.createMode("{\"type\": \"barcodeCapture\"}");
        assertNull(batch.getMode());
        batch.createMode("{\"type\": \"barcodeTracking\", \"settings\": {\"symbologies\": "
                + "{\"code128\": {\"enabled\": true}, \"qr\": {\"enabled\": true}, \"ean8\": {\"enabled\": false}}}}");
        assertEquals(EnumSet.of(Symbology.CODE128, Symbology.QR),
                batch.getMode().getSettings().getNativeSettings().getEnabledSymbologies());
        assertSame(batch.getMode(), batch.getBarcodeBatchListener().getMode());

        PromiseImpl created = new PromiseImpl();
        DataCaptureView view = handler(CoreModule.class).createView("{\"overlays\": ["
                + "{\"type\": \"barcodeTrackingBasic\", \"defaultStyle\": \"dot\"}, "
                + "{\"type\": \"barcodeTrackingAdvanced\", \"shouldShowScanAreaGuides\": true}]}",
                new ObjectHolder(created));
        assertTrue(settled(created).isResolved());
        assertSame(view, OverlayRegistry.INSTANCE.getLastView());
        assertEquals(2, overlays());
        assertEquals(OverlayStyle.DOT, batch.findBasicOverlay().getStyle());
        assertTrue(batch.findAdvancedOverlay().getShouldShowScanAreaGuides());

        PromiseImpl updated = new PromiseImpl();
        handler(CoreModule.class).updateView("{\"overlays\": [{\"type\": \"barcodeTrackingBasic\", "
                + "\"defaultStyle\": \"frame\"}]}", new ObjectHolder(updated));
        assertTrue(settled(updated).isResolved());
        assertEquals(1, overlays());
        assertEquals(OverlayStyle.FRAME, batch.findBasicOverlay().getStyle());
        batch.addOverlay(view, "{\"type\": \"barcodeTrackingAdvanced\"}");
        assertEquals(2, overlays());

        // A settings change drops the mode, telling the listener, and the overlays it made; later
        // overlays are refused.
        batch.onSettingsChanged("{\"type\": \"barcodeTracking\"}");
        assertNull(batch.getMode());
        assertNull(batch.getBarcodeBatchListener().getMode());
        assertEquals(0, overlays());
        batch.addOverlay(view, "{\"type\": \"barcodeTrackingBasic\"}");
        assertEquals(0, overlays());
    }

    @Test
    public void checkViewHoldsItsModeTakesTheWaitingUpdateAndFeedbackAndStartsItsSession() {
        ViewBridge bridge = handler(ViewBridge.class);
        PromiseImpl updated = new PromiseImpl();
        bridge.updateView("{\"viewSettings\": {}}", new ObjectHolder(updated));
        assertTrue(settled(updated).isResolved());
        PromiseImpl feedback = new PromiseImpl();
        bridge.updateFeedback("{\"feedback\": {\"sound\": {\"resource\": 7}}}", new ObjectHolder(feedback));
        assertTrue(settled(feedback).isResolved());

        PromiseImpl created = new PromiseImpl();
        bridge.createView(new ViewContainer(app), "{\"PelvoDex\": {\"type\": \"barcodeCheck\"}, "
                + "\"View\": {\"isStarted\": true, \"hasUiListener\": true}}", new ObjectHolder(created));
        assertTrue(settled(created).isResolved());
        PelvoDexController view = bridge.getView();
        assertSame(bridge.getDataHandler(), view.moduleWrapper);
        assertEquals("{\"viewSettings\": {}}", bridge.getViewDeserializer().lastAppliedJson(view));
        assertSame(bridge.getViewUIListener(), view.getUiListener());
        assertNull(view.getHighlightProvider());
        PelvoDexModule check = (PelvoDexModule) bridge.getDataHandler().target;
        assertEquals(NativePelvoDex.State.STARTED, ((NativePelvoDex) check.modeHolder.getValue()).getState());
        // The feedback waited for the mode and is the check's now; a key it doesn't hold is refused.
        assertEquals(7, ((PelvoDexFeedbackController) check.lastFrameHandler).feedback.getSound().getResourceId());
        PromiseImpl refused = new PromiseImpl();
        bridge.updateFeedback("{\"scannedItem\": {}}", new ObjectHolder(refused));
        assertFalse(settled(refused).isResolved());

        check.session.getCache().getStore().getValues().put("barcode", "augmentation");
        PromiseImpl cleared = new PromiseImpl();
        bridge.clearCache(new ObjectHolder(cleared));
        assertTrue(settled(cleared).isResolved());
        assertTrue(check.session.getCache().getStore().getValues().isEmpty());
        // Pausing the view reaches the check through the feedback it holds, which knows its check.
        bridge.pause();
    }

    @Test
    public void checkSessionReachesJavaScriptOnceTheListenerIsOn() throws Exception {
        List<Object[]> events = new ArrayList<>();
        app.getReactHost().getCurrentReactContext().getDeviceEventEmitter()
                .addListener((name, data) -> events.add(new Object[]{name, data}));
        ViewBridge bridge = handler(ViewBridge.class);
        PromiseImpl created = new PromiseImpl();
        bridge.createView(new ViewContainer(app), "{\"PelvoDex\": {\"type\": \"barcodeCheck\"}, \"View\": {}}",
                new ObjectHolder(created));
        assertTrue(settled(created).isResolved());
        PelvoDexModule check = (PelvoDexModule) bridge.getDataHandler().target;
        FrameData frame = new FrameData() {
            public ImageBuffer imageBuffer() { return null; }
            public NativeFrameData getNativeData() { return null; }
        };
        // Off, as it starts, the listener lets the session pass; the SDK's JavaScript module turns it on.
        new PelvoDexListener(check).onSessionUpdated(bridge.getDataHandler(), check.session, frame);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        bridge.getListener().getEnabled().set(true);
        // No JavaScript answers, so the native side waits out the listener's two seconds.
        new PelvoDexListener(check).onSessionUpdated(bridge.getDataHandler(), check.session, frame);
        assertSame(check.session, bridge.getListener().getCurrentSession().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertEquals("PelvoDexListener.didUpdateSession", events.get(0)[0]);
        ReadableMap sent = (ReadableMap) events.get(0)[1];
        assertEquals(check.session.getWrapper().getValue().getNative().toJson(), sent.getString("session"));
        assertTrue(sent.hasKey("frameId"));
    }

    @Test
    public void findViewSearchesWhenItsViewJsonSaysSo() {
        BarcodeFindController find = handler(BarcodeFindController.class);
        PromiseImpl updated = new PromiseImpl();
        find.updateView("{\"startSearching\": true}", new ObjectHolder(updated));
        assertTrue(settled(updated).isResolved());

        PromiseImpl created = new PromiseImpl();
        find.createView(new ViewContainer(app), "{\"BarcodeFind\": {\"itemsToFind\": "
                + "\"[{\\\"searchOptions\\\": {\\\"barcodeData\\\": \\\"9783598215001\\\"}}, "
                + "{\\\"searchOptions\\\": {\\\"barcodeData\\\": \\\"4006381333931\\\"}}]\"}, "
                + "\"View\": {}}", new ObjectHolder(created));
        assertTrue(settled(created).isResolved());
        assertEquals(2, find.getMode().getItemsToFind().size());
        // The update sent before the view came started the search once the view was shown.
        assertTrue(find.getView().uiController.a.isSearching());

        PromiseImpl quiet = new PromiseImpl();
        find.createView(new ViewContainer(app), "{\"BarcodeFind\": {}, \"View\": {\"startSearching\": false}}",
                new ObjectHolder(quiet));
        assertTrue(settled(quiet).isResolved());
        assertFalse(find.getView().uiController.a.isSearching());
    }

    @Test
    public void sparkViewGoesIntoItsContainerWithTheFeedbackDelegate() {
        BralaFenController spark = handler(BralaFenController.class);
        PromiseImpl delegated = new PromiseImpl();
        spark.attachFeedbackDelegate(new ObjectHolder(delegated));
        assertTrue(settled(delegated).isResolved());

        ViewContainer container = new ViewContainer(app);
        PromiseImpl created = new PromiseImpl();
        spark.createView(container, "{\"ValroTix\": {\"type\": \"valroTix\", \"settings\": "
                + "{\"batterySaving\": \"on\"}}, \"BralaFen\": {}}", new ObjectHolder(created));
        assertTrue(settled(created).isResolved());
        assertSame(container, spark.getScanView().getParent());
        // The delegate queued before the view existed reached it.
        assertSame(spark.getFeedbackDelegate(), spark.getScanView().getFeedbackDelegate());
        assertEquals(BatterySavingMode.ON, ((ScanSettings) spark.getMode().first).batterySavingMode);

        PromiseImpl unknown = new PromiseImpl();
        spark.createView(container, "{\"ValroTix\": {\"type\": \"valroTix\", \"settings\": "
                + "{\"batterySaving\": \"sometimes\"}}, \"BralaFen\": {}}", new ObjectHolder(unknown));
        assertTrue(settled(unknown).getMessage().contains("Message:No match found for sometimes;"));

        PromiseImpl refused = new PromiseImpl();
        spark.createView(container, "{\"BralaFen\": {}}", new ObjectHolder(refused));
        assertFalse(settled(refused).isResolved());
    }
}
