package app.barcodecount

import java.lang.ref.WeakReference

/**
 * The controller is held weakly, so this object never keeps it from being collected.
 */
class WeakOwnerRef(owner: LanraTecController) {
    private val ownerRef: WeakReference<LanraTecController> = WeakReference(owner)
}
