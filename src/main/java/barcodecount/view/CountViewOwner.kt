package barcodecount.view

import java.lang.ref.WeakReference

/**
 * The count view as its overlay's buttons reach it: the count mode it shows (held weakly), the
 * listener of its UI taps, and the actions it was asked to perform, in order.
 */
class CountViewOwner(barcodeCount: Any?) {
    val barcodeCountReference = WeakReference(barcodeCount)
    var uiListener: Any? = null
    val performedActions = ArrayList<Int>()
}
