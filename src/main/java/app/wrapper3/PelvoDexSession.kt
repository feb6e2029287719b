package app.wrapper3

import app.tracking.overlay.BarcodeTrack
import barcode.BarcodeWrapper
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDexSession
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import java.util.concurrent.ConcurrentHashMap

/**
 * The session of a barcode check: the barcodes tracked now (each with its tracking identifier),
 * those added and updated in the last frame as tracks, and, through wrapper, the native session
 * itself (fetched from supplier on first use). cache keeps what the bridge stores for this session;
 * resetting its store drops it.
 */
class PelvoDexSession(supplier: () -> Any) {
    val wrapper: Lazy<Handle> = lazy { Handle(supplier() as NativePelvoDexSession) }
    val cache = Cache()

    fun trackedBarcodes(): List<TrackedBarcode> =
        wrapper.value.native.trackedBarcodes.map { (id, barcode) -> TrackedBarcode(id, BarcodeWrapper(barcode)) }

    fun getAddedTrackedBarcodes(): List<BarcodeTrack> =
        wrapper.value.native.addedTrackedBarcodes.map { (id, barcode) -> track(id, barcode) }

    /** Keyed by tracking identifier. */
    fun getUpdatedTrackedBarcodes(): Map<Int, BarcodeTrack> =
        wrapper.value.native.updatedTrackedBarcodes.mapValues { (id, barcode) -> track(id, barcode) }

    private fun track(id: Int, barcode: NativeBarcode): BarcodeTrack =
        BarcodeTrack(id, BarcodeTrack.Barcode(barcode.data, lazy { barcode.asBarcodeRecord() }), barcode.location, barcode.location)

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
