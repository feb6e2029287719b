package barcodecount.overlay

import java.lang.ref.WeakReference

/**
 * The bridge from the count view's toolbar to the view's presenter, held weakly so the toolbar's
 * settings do not keep the presenter alive.
 */
class CallbackBridge(presenter: BarcodeCountPresenter) {
    val presenterRef: WeakReference<BarcodeCountPresenter> = WeakReference(presenter)
}
