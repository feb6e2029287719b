package app.tracking

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject

/**
 * Wraps one native tracked object: the tracked object as the bridge hands it on (the pick listener
 * names it app.tracking.TrackedObject).
 */
class TrackedObjectWrapper(val impl: NativeTrackedObject) {
    /** The tracking id: the native object's identifier. */
    fun id(): String? = impl.identifier
}
