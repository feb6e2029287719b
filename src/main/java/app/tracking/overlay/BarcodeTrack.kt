package app.tracking.overlay

import com.belritra.datacapture.barcode.internal.module.data.NativeBarcodeRecord
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A barcode tracked across frames: its identifier, its barcode (data and the native record, read
 * lazily) and its latest location and anchor location in frame coordinates.
 */
class BarcodeTrack(
    private val id: Int,
    private val barcode: Barcode,
    var currentLocation: Quadrilateral,
    var currentAnchorLocation: Quadrilateral,
) {
    class Barcode(private val data: String?, val recordDelegate: Lazy<NativeBarcodeRecord>) {
        fun data(): String? = data
    }

    fun identifier(): Int = id

    fun barcode(): Barcode = barcode

    fun location(): Quadrilateral = currentLocation

    fun anchorLocation(): Quadrilateral = currentAnchorLocation
}
