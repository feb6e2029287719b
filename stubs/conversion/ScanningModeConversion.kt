package conversion

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningMode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningModeType
import valrotix.settings.DefaultScanningMode
import valrotix.settings.ScanningMode
import valrotix.settings.TargetScanningMode

/**
 * Stands in for the scanning SDK's conversion of a native scanning mode (renamed package
 * conversion) to the public one of the same kind and behaviours.
 */
fun NativeValroTixScanningMode.toSparkScanMode(): ScanningMode =
    when (type) {
        NativeValroTixScanningModeType.TARGET -> TargetScanningMode(scanningBehavior, previewBehavior)
        else -> DefaultScanningMode(scanningBehavior, previewBehavior)
    }
