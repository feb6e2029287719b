package app.barcodecount.overlay

/**
 * What a touch going down on a touch target layout runs: the same as on a touch target view
 * (nothing; going down only claims the gesture), one handler under two names.
 */
typealias LayoutDownTapHandler = DownTapHandler
