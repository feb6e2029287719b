package app.barcodecount.toolbar

/**
 * Style of the count view's list button. It starts with nothing set; each count view settings
 * object gets its own.
 */
class ToolbarCallback
