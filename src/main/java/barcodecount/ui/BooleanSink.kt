/*
 * Casts its argument to Boolean and discards the result, so any non-Boolean argument throws
 * ClassCastException.
 */
package barcodecount.ui

object BooleanSink : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as Boolean
    }
}
