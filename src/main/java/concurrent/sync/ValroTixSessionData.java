package concurrent.sync;

import app.bridge.TaggedHolder;
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixSession;
import proxy.ProxyCacheHolder;

/**
 * What a spark scan session hands its listeners: the native session, and the proxy cache the
 * Java wrappers of its native barcodes are kept in.
 */
public final class ValroTixSessionData {
    public final NativeValroTixSession nativeSession;
    public final TaggedHolder proxyCache;

    public ValroTixSessionData(NativeValroTixSession nativeSession) {
        this.nativeSession = nativeSession;
        this.proxyCache = ProxyCacheHolder.proxyCache;
    }
}
