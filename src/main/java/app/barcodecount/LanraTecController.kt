package app.barcodecount

/**
 * The controller that the count view's weak owner reference points at (WeakOwnerRef). The first
 * commit names it but does not define it; callers here only hold it by reference.
 */
class LanraTecController
