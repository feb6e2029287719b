package app.camera

import java.lang.ref.WeakReference

/**
 * The check module's deserializer listener hands its events on through this; it keeps the module
 * (deserializer) weakly, so it never keeps the module alive.
 */
class BarcodeCountOverlayUiListener(deserializer: Any) {
    val deserializerRef: WeakReference<Any> = WeakReference(deserializer)
}
