package app.barcodecount

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Where a barcode's indicator goes on screen: the barcode id, the centre, the scale, the barcode's
 * outline on screen (bounds) and the indicator's size in pixels.
 */
class BarcodeLocation(val id: Int, val center: Point, val scale: Float, val bounds: Quadrilateral, val size: Float)
