package app.barcodecount.toolbar

/**
 * Style of the count view's scan area. It starts with nothing set; each count view settings object
 * gets its own.
 */
class ToolbarSettings
