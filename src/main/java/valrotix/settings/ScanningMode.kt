package valrotix.settings

/** The scanning mode of the scan view (DefaultScanningMode or TargetScanningMode). */
abstract class ScanningMode
