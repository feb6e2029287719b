package app.loading

import app.fendenex.support.BridgeUtils
import barcode.BarcodeWrapper

/**
 * Gives the loading style (a feedback value of the bridge) to show for a barcode.
 */
interface LoadingListener {
    fun loadingStyle(barcode: BarcodeWrapper): BridgeUtils
}
