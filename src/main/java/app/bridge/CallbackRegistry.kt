package app.bridge

import java.util.concurrent.ConcurrentHashMap

/**
 * Annotation requests sent to JavaScript and not yet answered, keyed by barcode id.
 */
class CallbackRegistry {
    val callbacks = ConcurrentHashMap<String, PendingAnnotation>()
}
