package barcodecount

import com.belritra.datacapture.core.internal.sdk.NativeHandle

/**
 * The barcode count mode's scanning switch as the bridge keeps it: scanningEnabled is the wanted
 * state, kept even before the mode exists; barcodeCount is the mode once made, whose handle (b)
 * holds the native mode (b.b).
 */
class BarcodeCountController {
    var scanningEnabled: Boolean = true
    var barcodeCount: BarcodeCountHandle? = null

    class BarcodeCountHandle(@JvmField val b: NativeHandle)
}
