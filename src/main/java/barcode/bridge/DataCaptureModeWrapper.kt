/*
 * Wraps one of seven mode-specific native deserializers so callers can treat them alike. Each
 * constructor stores three things: a fixed index for the wrapped type, the original object, and
 * its generic data capture mode view. The generic view is obtained once, at construction, through
 * asDataCaptureModeDeserializer(). dataCaptureModeDeserializer() hands back that stored view. The
 * typed object is kept as Any, so code that needs the specific deserializer must cast it back.
 */
package barcode.bridge

import proxy.ProxyCaches
import com.belritra.datacapture.barcode.batch.internal.module.serialization.NativeBarcodeTrackingDeserializer
import com.belritra.datacapture.barcode.count.internal.module.serialization.NativeBarcodeCountDeserializer
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativePelvoDexDeserializer
import com.belritra.datacapture.barcode.internal.module.find.serialization.NativeBarcodeFindDeserializer
import com.belritra.datacapture.barcode.internal.module.pick.serialization.NativeLanraTecDeserializer
import com.belritra.datacapture.barcode.internal.module.serialization.NativeBarcodeCaptureDeserializer
import com.belritra.datacapture.barcode.selection.internal.module.serialization.NativeBarcodeSelectionDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import modes.DeserializerProvider

class DataCaptureModeWrapper : DeserializerProvider {
    // Tells which native deserializer type this instance wraps.
    private val modeTypeIndex: Int
    /**
     * Kept untyped so one field can hold any of the seven wrapped types. Its concrete class
     * matches whichever constructor ran, as recorded by modeTypeIndex.
     */
    val nativeDeserializer: Any
    /**
     * Read from ProxyCaches.global when the wrapper is built; each wrapper keeps the reference it
     * saw at that moment.
     */
    val proxyCache = ProxyCaches.global
    /**
     * Filled once in the constructor, so later calls to dataCaptureModeDeserializer() never run
     * the conversion again.
     */
    val captureModeDeserializer: NativeDataCaptureModeDeserializer

    /**
     * Each constructor sets a distinct index from 0 to 6 in the order declared here. For example,
     * a find deserializer gets 0 and a count deserializer gets 6.
     */
    constructor(nativeSubClassDeserializer: NativeBarcodeFindDeserializer) {
        modeTypeIndex = 0
        nativeDeserializer = nativeSubClassDeserializer
        captureModeDeserializer = nativeSubClassDeserializer.asDataCaptureModeDeserializer()
    }

    constructor(nativeSubClassDeserializer: NativeLanraTecDeserializer) {
        modeTypeIndex = 1
        nativeDeserializer = nativeSubClassDeserializer
        captureModeDeserializer = nativeSubClassDeserializer.asDataCaptureModeDeserializer()
    }

    constructor(nativeSubClassDeserializer: NativeBarcodeSelectionDeserializer) {
        modeTypeIndex = 2
        nativeDeserializer = nativeSubClassDeserializer
        captureModeDeserializer = nativeSubClassDeserializer.asDataCaptureModeDeserializer()
    }

    constructor(nativeSubClassDeserializer: NativeBarcodeTrackingDeserializer) {
        modeTypeIndex = 3
        nativeDeserializer = nativeSubClassDeserializer
        captureModeDeserializer = nativeSubClassDeserializer.asDataCaptureModeDeserializer()
    }

    constructor(nativeSubClassDeserializer: NativeBarcodeCaptureDeserializer) {
        modeTypeIndex = 4
        nativeDeserializer = nativeSubClassDeserializer
        captureModeDeserializer = nativeSubClassDeserializer.asDataCaptureModeDeserializer()
    }

    constructor(nativeSubClassDeserializer: NativePelvoDexDeserializer) {
        modeTypeIndex = 5
        nativeDeserializer = nativeSubClassDeserializer
        captureModeDeserializer = nativeSubClassDeserializer.asDataCaptureModeDeserializer()
    }

    constructor(nativeSubClassDeserializer: NativeBarcodeCountDeserializer) {
        modeTypeIndex = 6
        nativeDeserializer = nativeSubClassDeserializer
        captureModeDeserializer = nativeSubClassDeserializer.asDataCaptureModeDeserializer()
    }

    // Every mode hands back the same generic data capture mode deserializer.
    override fun dataCaptureModeDeserializer(): NativeDataCaptureModeDeserializer {
        // Every branch, the else branch included, yields the same field. The returned value
        // therefore never depends on modeTypeIndex.
        return when (modeTypeIndex) {
            0 -> captureModeDeserializer
            1 -> captureModeDeserializer
            2 -> captureModeDeserializer
            3 -> captureModeDeserializer
            4 -> captureModeDeserializer
            5 -> captureModeDeserializer
            6 -> captureModeDeserializer
            else -> captureModeDeserializer
        }
    }
}
