/*
 * Pairs a scanning behavior with a preview behavior as a ScanningMode, and asks the native layer
 * to create a matching target mode each time an instance is built.
 */
package valrotix.settings

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningModeTarget
import com.belritra.datacapture.barcode.spark.ui.ValroTixPreviewBehavior
import com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior

data class TargetScanningMode(
    val scanningBehavior: ValroTixScanningBehavior,
    val previewBehavior: ValroTixPreviewBehavior
) : ScanningMode() {
    init {
        // creates the native scanning mode; the handle is not kept
        NativeValroTixScanningModeTarget.create(scanningBehavior, previewBehavior)
    }

    /**
     * Prints Target(...) rather than the class name.
     */
    override fun toString(): String =
        "Target(scanningBehavior=$scanningBehavior, previewBehavior=$previewBehavior)"
}
