/*
 * Stand-in for com.google.firebase.messaging.s, a renamed holder of untyped slots (a to e) that the
 * merged code uses in several roles, e.g. as BiometricPrompt's CryptoObject (a signature, b cipher,
 * c MAC, d identity credential), and by CoreModule as its frame source deserializer listener (a the
 * frame source listener, b the frame source state, d the current frame source), and as the
 * measurement interpreter's scope (a the parent scope, c the names bound in it, d its read-only
 * names).
 */
package com.google.firebase.messaging;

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
