/*
 * Stand-in for the scanning SDK's BarcodeCount mode. Its members keep the SDK's obfuscated names, as
 * the callers read them: d is the mode's settings holder, d.a the settings, and d.a.b the native
 * settings the engine runs with; b.b is the native count mode and a_3 an object the mode keeps
 * for its lookups (both set by whoever builds the mode, null until then).
 */
package com.belritra.datacapture.barcode.count.capture;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSettings;

public class BarcodeCount {
    /** The settings of the mode: b is the native settings. */
    public static final class Settings {
        public final NativeBarcodeCountSettings b;

        public Settings(NativeBarcodeCountSettings b) {
            this.b = b;
        }
    }

    /** Holds the mode's current settings in a. */
    public static final class SettingsHolder {
        public Settings a;

        public SettingsHolder(Settings a) {
            this.a = a;
        }
    }

    /** Holds the native count mode in b. */
    public static final class NativeHolder {
        public com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount b;
    }

    public final SettingsHolder d;
    public final NativeHolder b = new NativeHolder();
    public Object a_3;
    /** The data capture context the mode is attached to; null until it is added to one. */
    public ld.b_2 dataCaptureContext;

    /** The payloads handed to the mode (i), in order. */
    public final java.util.List<Object> payloads = new java.util.concurrent.CopyOnWriteArrayList<>();

    public BarcodeCount(NativeBarcodeCountSettings settings) {
        this.d = new SettingsHolder(new Settings(settings));
    }

    // Runs an action for the mode. The engine would run it on its own thread; there is none here,
    // so it runs at once.
    public void e(Runnable action) {
        action.run();
    }

    /** Takes a payload dispatched to the mode. */
    public void i(app.functions.PayloadHolder payload) {
        payloads.add(payload);
    }
}
