/*
 * Returns false for any argument, so the resolver treats filtered barcodes as having no stored
 * brush.
 */
package barcodecount.overlay

import kotlin.jvm.internal.Lambda

class FalseBarcodeFunction(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(barcode: Any?): Any? = false

    companion object {
        @JvmField
        val FALSE_MAPPER: FalseBarcodeFunction = FalseBarcodeFunction(1)
    }
}
