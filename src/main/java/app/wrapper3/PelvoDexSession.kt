package app.wrapper3

import barcode.BarcodeWrapper
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDexSession
import java.util.concurrent.ConcurrentHashMap

/**
 * The session of a barcode check: the barcodes tracked now (each with its tracking identifier),
 * and, through wrapper, the native session itself (made on first use). cache keeps what the bridge
 * stores for this session; resetting its store drops it.
 */
class PelvoDexSession(native: NativePelvoDexSession) {
    val wrapper: Lazy<Handle> = lazy { Handle(native) }
    val cache = Cache()

    fun trackedBarcodes(): List<TrackedBarcode> =
        wrapper.value.native.trackedBarcodes.map { (id, barcode) -> TrackedBarcode(id, BarcodeWrapper(barcode)) }

    class Handle(val native: NativePelvoDexSession)

    class Cache {
        val store = Store()
    }

    class Store {
        val values: MutableMap<Any, Any> = ConcurrentHashMap()

        fun reset() {
            values.clear()
        }
    }

    class TrackedBarcode(private val identifier: Int, private val barcode: BarcodeWrapper) {
        fun identifier(): Int = identifier

        fun barcode(): BarcodeWrapper = barcode
    }
}
