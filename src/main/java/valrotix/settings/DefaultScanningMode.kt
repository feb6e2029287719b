/*
 * Pairs a scanning behavior with a preview behavior as a ScanningMode, and asks the native layer
 * to create a matching default mode each time an instance is built.
 */
package valrotix.settings

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningModeDefault
import com.belritra.datacapture.barcode.spark.ui.ValroTixPreviewBehavior
import com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior

data class DefaultScanningMode(
    val scanningBehavior: ValroTixScanningBehavior,
    val previewBehavior: ValroTixPreviewBehavior
) : ScanningMode() {
    init {
        // creates the native scanning mode; the handle is not kept
        NativeValroTixScanningModeDefault.create(scanningBehavior, previewBehavior)
    }

    /**
     * Prints Default(...) rather than the class name.
     */
    override fun toString(): String =
        "Default(scanningBehavior=$scanningBehavior, previewBehavior=$previewBehavior)"
}
