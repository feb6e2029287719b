package barcode.count.tracking

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession

/** The state of a count scan: the native session it reads from. */
class ScanningState(@JvmField val nativeSession: NativeBarcodeCountSession)
