/*
 * Stand-in for the scanning SDK's native barcode selection mode (binding to its native engine): a
 * capture mode made for a native context (or none) with its settings; it keeps the context, its
 * session, the settings applied last, the selection feedback and the listeners added. The stand-in
 * engine selects nothing, so the session stays empty and no listener is called.
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeBarcodeSelection extends NativeDataCaptureMode {
    private final NativeBarcodeSelectionSession session = new NativeBarcodeSelectionSession();
    private final List<NativeBarcodeSelectionListener> listeners = new CopyOnWriteArrayList<>();
    private volatile NativeBarcodeSelectionSettings settings;
    private volatile Object selectionFeedback;
    private NativeDataCaptureContext context;

    public static NativeBarcodeSelection create(NativeDataCaptureContext context, NativeBarcodeSelectionSettings settings) {
        NativeBarcodeSelection selection = new NativeBarcodeSelection();
        selection.context = context;
        selection.settings = settings;
        return selection;
    }

    public NativeBarcodeSelectionSession getSession() {
        return session;
    }

    public void setSelectionFeedback(Object feedback) {
        this.selectionFeedback = feedback;
    }

    public void addListenerAsync(NativeBarcodeSelectionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Applies settings; nothing runs in the stand-in engine, so the future is already settled. */
    public NativeWrappedFuture applySettingsWrapped(NativeBarcodeSelectionSettings settings) {
        this.settings = settings;
        return NativeWrappedFuture.settledWith(null);
    }
}
