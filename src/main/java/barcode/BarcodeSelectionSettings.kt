package barcode

/**
 * The outcome a piece of background work (a Worker's doWork) hands back when it ends; the worker's
 * future is settled with it.
 */
class BarcodeSelectionSettings
