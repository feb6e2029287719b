/*
 * Accepts two values, casts both to Boolean, then discards them.
 */
package barcodecount.ui

object BooleanPairNoOp : Function2<Any?, Any?, Unit> {

    override fun invoke(a: Any?, b: Any?) {
        val ignoredA = a as Boolean
        val ignoredB = b as Boolean
    }
}
