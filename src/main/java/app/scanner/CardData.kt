package app.scanner

import app.tracking.overlay.BarcodeTrack
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * What the view scanner keeps per tracked barcode: the mapped anchor and barcode locations, the
 * track, and the highlight data and annotation entry shown for it (none until they are made).
 */
class CardData(
    val anchorLocation: Quadrilateral,
    val location: Quadrilateral,
    val track: BarcodeTrack,
    val data: HighlightData?,
    val entry: HighlightEntry?,
)
