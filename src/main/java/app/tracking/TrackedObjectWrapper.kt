package app.tracking

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject

/** Wraps one native tracked object. */
class TrackedObjectWrapper(val impl: NativeTrackedObject)
