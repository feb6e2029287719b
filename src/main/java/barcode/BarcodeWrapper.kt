package barcode

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

/**
 * The Java-side wrapper of a native barcode, as brush providers and annotations get it.
 */
class BarcodeWrapper(@JvmField val impl: NativeBarcode) {
    /** The barcode's name as content descriptions give it: its data, or empty without data. */
    fun name(): String = impl.getData() ?: ""
}
