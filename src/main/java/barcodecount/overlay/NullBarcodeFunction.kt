/*
 * Returns null for any argument; the resolver's stored-brush lookup uses it for filtered barcodes.
 */
package barcodecount.overlay

import kotlin.jvm.internal.Lambda

class NullBarcodeFunction(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(barcode: Any?): Any? = null

    companion object {
        @JvmField
        val NULL_MAPPER: NullBarcodeFunction = NullBarcodeFunction(1)
    }
}
