package app.sparkmode

/** How the scanner picks what to scan. */
abstract class ScanMode

/** Scans only the barcode under the aiming target; the preview draws a view finder for it. */
class TargetScanMode : ScanMode()
