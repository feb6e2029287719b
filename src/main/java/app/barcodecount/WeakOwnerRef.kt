package app.barcodecount

import java.lang.ref.WeakReference

/**
 * The controller is held weakly, so this object never keeps it from being collected.
 */
class WeakOwnerRef(owner: LanraTecController) {
    val ownerRef: WeakReference<LanraTecController> = WeakReference(owner)

    // The same weak reference under the name the popover reads.
    val reference: WeakReference<LanraTecController>
        get() = ownerRef
}
