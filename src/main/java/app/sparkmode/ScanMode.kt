package app.sparkmode

/** How the scanner picks what to scan. */
abstract class ScanMode

/** Scans only the barcode under the aiming target; the preview draws a view finder for it. */
class TargetScanMode : ScanMode()

/** Scans every barcode in the preview; no view finder is drawn. */
class DefaultScanMode : ScanMode()
