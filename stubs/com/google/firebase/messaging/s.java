/*
 * Stand-in for com.google.firebase.messaging.s, a renamed holder of untyped slots (a to e) that the
 * merged code uses in several roles, e.g. as BiometricPrompt's CryptoObject (a signature, b cipher,
 * c MAC, d identity credential), and by CoreModule as its frame source deserializer listener (a the
 * frame source listener, b the frame source state, d the current frame source), and as the
 * measurement interpreter's scope (a the parent scope, c the names bound in it, d its read-only
 * names).
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.barcode4.MultiRoleHolder;
import app.barcode4.ResultCallback2;
import app.bridge2.OverlayBinding;
import app.callbacks2.LambdaDispatcher;
import app.geometry.QuadrilateralMapper;
import app.pelvodex.PelvoDex;
import app.pelvodex.highlight.HighlightBinder;
import app.pelvodex.highlight.HighlightRegistry;
import app.pelvodex.highlight.PelvoDexController;
import app.scan.camera.ScanSessionController;
import app.scanner.AnnotationOverlay;
import app.scanner.ViewScanner;
import app.thread.UiExecutor;
import app.wrapper3.ObjectWrapper;
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexListener;
import kotlin.jvm.functions.Function0;
import lifecycle.ResumeState;
import lifecycle.StartState;

public class s {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    // Which of the roles this instance plays (kind 9: the PelvoDex view deserializer); 0 when not
    // given.
    public int kind;
    // View deserializer role: the last view JSON applied to each view.
    private final java.util.Map<Object, String> appliedJson = new java.util.WeakHashMap<>();

    public s() {
    }

    public s(int kind) {
        this.kind = kind;
    }

    // View deserializer role: applies the view JSON to the view. With no native deserializer the
    // JSON is kept as the view's last applied JSON.
    public void M(Object view, String json) {
        synchronized (appliedJson) {
            appliedJson.put(view, json);
        }
    }

    // View deserializer role: makes the check view of a check mode in the container and applies
    // its JSON. The view is its controller over the mode, with the mode's frame listener, the
    // scanner that keeps highlights and annotations in an overlay laid into the container, and its
    // scan session, whose callbacks are the controller's steps (LambdaDispatcher 20 starts the check,
    // 21 pauses it on a stop or freeze, 22 stops it on release, 23 clears it on reset). The view is
    // made in the shown app, so its session starts resumed. No camera
    // preview is drawn on this host: frame locations map to the overlay unchanged, and a highlight
    // is not drawn.
    @SuppressWarnings("unchecked")
    public PelvoDexController viewFromJson(ViewGroup container, ObjectWrapper mode, String json) {
        Context viewContext = container.getContext();
        PelvoDexController view = new PelvoDexController(viewContext, new PelvoDex(mode.target),
                new HighlightRegistry(new UiExecutor()));
        FrameLayout overlayView = new FrameLayout(viewContext);
        container.addView(overlayView);
        AnnotationOverlay overlay = new AnnotationOverlay(overlayView);
        MultiRoleHolder locations = new MultiRoleHolder(null);
        locations.quadrilateralMapper = (QuadrilateralMapper) location -> location;
        String signature = "(Ljava/lang/Object;Ljava/lang/Object;)V";
        view.viewScanner = new ViewScanner(locations, (trackId, data) -> { },
                new HighlightBinder(2, overlay, AnnotationOverlay.class, "updateHighlight", signature, 0, 0),
                location -> location,
                new OverlayBinding(3, overlay, AnnotationOverlay.class, "addAnnotation", signature, 0, 1),
                new OverlayBinding(3, overlay, AnnotationOverlay.class, "updateAnnotation", signature, 0, 2),
                new HighlightBinder(2, overlay, AnnotationOverlay.class, "removeAnnotation", signature, 0, 1),
                new LambdaDispatcher(24, overlay), new LambdaDispatcher(25, overlay), new ResultCallback2());
        view.moduleWrapper = mode;
        view.frameListener = new PelvoDexListener(view);
        ScanSessionController session = new ScanSessionController((Function0) new LambdaDispatcher(20, view),
                (Function0) new LambdaDispatcher(21, view), (Function0) new LambdaDispatcher(21, view),
                (Function0) new LambdaDispatcher(22, view), (Function0) new LambdaDispatcher(23, view),
                StartState.Initialized);
        session.setLifecycle(ResumeState.Resumed);
        view.setScanSession(session);
        M(view, json);
        return view;
    }

    public String lastAppliedJson(Object view) {
        synchronized (appliedJson) {
            return appliedJson.get(view);
        }
    }

    // Scope role: a the parent scope (null at the root), b the evaluator the scope runs with.
    public s(Object parent, Object evaluator) {
        this.a = parent;
        this.b = evaluator;
    }

    // EGL core role (kind 5, the GL render thread's): no EGL runs on this host, so making the
    // context current does nothing, no window surface is made, and there is no error to check.
    public void w() {
    }

    public android.opengl.EGLSurface t(android.graphics.SurfaceTexture texture) {
        return null;
    }

    public static void u(String operation) {
    }

    // Messaging task role: runs the deferred step kept in e (a Runnable), once.
    public void a() {
        Object step = e;
        e = null;
        if (step instanceof Runnable) {
            ((Runnable) step).run();
        }
    }

    // Red box surface role (a the dev support helper, b its payload, c the dialog): makes the
    // surface for the named component. No dialog is made on this host, so c stays null and a()
    // shows nothing.
    public String surfaceName;

    public void q(String name) {
        surfaceName = name;
    }

    // Stores its argument in e; CoreModule.dispose clears it with L(null).
    public void L(Object value) {
        e = value;
    }

    // Scope role: binds name to value in this scope's names (c, made on first use).
    @SuppressWarnings("unchecked")
    public void S(String name, Object value) {
        if (!(c instanceof java.util.HashMap)) {
            c = new java.util.HashMap<String, Object>();
        }
        ((java.util.HashMap<String, Object>) c).put(name, value);
    }

    // Scope role: binds name to value and marks it read-only (d).
    @SuppressWarnings("unchecked")
    public void U(String name, Object value) {
        S(name, value);
        if (!(d instanceof java.util.HashMap)) {
            d = new java.util.HashMap<Object, Object>();
        }
        ((java.util.HashMap<Object, Object>) d).put(name, true);
    }

    // Scope role: a child scope of this one, with no names of its own yet.
    public s R() {
        s child = new s(this, b);
        child.c = new java.util.HashMap<String, Object>();
        child.d = new java.util.HashMap<Object, Object>();
        return child;
    }
}
