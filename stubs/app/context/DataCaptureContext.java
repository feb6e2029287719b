/*
 * Stand-in for the scanning SDK's DataCaptureContext (renamed package app.context): the context
 * that frame sources, capture modes and views are attached to. It is the SDK's obfuscated ld.b_2
 * under its readable name: its handle (a, also adapter) holds the native context (a.b, also
 * adapter.nativeContext) and the cache of proxies made for native objects. The native engine is a
 * plain stand-in: it recognises nothing. The licence key is kept as given; nothing here checks or
 * makes one.
 */
package app.context;

import com.belritra.datacapture.core.internal.sdk.NativeHandle;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.source.FrameSource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.reflect.KClass;

public class DataCaptureContext extends ld.b_2 {

    /** The context the app shares; set by whoever creates it. */
    public static volatile DataCaptureContext sharedContext;

    private final String licenseKey;
    private final List<DataCaptureContextListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FrameSource frameSource;

    public DataCaptureContext(String licenseKey, NativeDataCaptureContext nativeContext) {
        super(new Adapter(nativeContext));
        this.licenseKey = licenseKey;
    }

    /** A context for a native one made by the native side; it has no licence key of its own. */
    public DataCaptureContext(NativeDataCaptureContext nativeContext) {
        this(null, nativeContext);
    }

    public Adapter getAdapter() {
        return (Adapter) a;
    }

    /** The handle under the name the sensors read it by. */
    public Adapter getImpl() {
        return getAdapter();
    }

    public void addListener(DataCaptureContextListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Sets the frame source, tells the listeners, then runs whenDone (may be null). */
    public void setFrameSource(FrameSource frameSource, Runnable whenDone) {
        this.frameSource = frameSource;
        for (DataCaptureContextListener listener : listeners) {
            listener.onFrameSourceChanged(this, frameSource);
        }
        if (whenDone != null) {
            whenDone.run();
        }
    }

    private final java.util.List<BarcodeSelectionApi> modes = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The modes added to this context. */
    public java.util.List<BarcodeSelectionApi> getModes() {
        return modes;
    }

    /** Adds a mode to this context (the mode then reports it as its context). */
    public void addMode(BarcodeSelectionApi mode) {
        if (!modes.contains(mode)) {
            modes.add(mode);
        }
        mode.setDataCaptureContext(this);
    }

    /** Removes a mode from this context; a mode of another context is left alone. */
    public void removeMode(BarcodeSelectionApi mode) {
        if (modes.remove(mode)) {
            mode.setDataCaptureContext(null);
        }
    }

    /** Releases the context: it stops being the shared one and forgets its listeners. */
    public void dispose() {
        synchronized (DataCaptureContext.class) {
            if (sharedContext == this) {
                sharedContext = null;
            }
        }
        listeners.clear();
    }

    /** The handle: the native context and the proxies made for native objects. */
    public static final class Adapter extends NativeHandle {
        private final ProxyCache proxyCache = new ProxyCache();

        Adapter(NativeDataCaptureContext nativeContext) {
            super(nativeContext);
        }

        public NativeDataCaptureContext getNativeContext() {
            return (NativeDataCaptureContext) b;
        }

        public ProxyCache getProxyCache() {
            return proxyCache;
        }
    }

    /** Maps a native object, under its type, to the proxy made for it. */
    public static final class ProxyCache {
        private final Map<Pair<KClass<?>, Object>, Object> proxies = new ConcurrentHashMap<>();

        public void put2(KClass<?> type, Object nativeObject, Object proxy) {
            proxies.put(new Pair<>(type, nativeObject), proxy);
        }
    }
}
