package app.barcodecount

/** The settings the count view's buttons were configured with. */
class ClearHighlightsConfig
