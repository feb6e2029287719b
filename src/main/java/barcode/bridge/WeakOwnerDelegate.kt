/*
 * Forwards brush lookups to an owner's brushProvider while holding that owner only through a
 * WeakReference. The delegate therefore does not keep the owner from being collected.
 */
package barcode.bridge

import overlay.OverlayOwner.BrushProvider
import app.barcode.pick.PickDeserializerWrapper
import app.style.Brush
import overlay.OverlayOwner
import barcode.BarcodeWrapper
import java.lang.ref.WeakReference

class WeakOwnerDelegate : BrushProvider {
    val ownerRef: WeakReference<Any?>

    constructor(ownerRef: Log2) {
        this.ownerRef = WeakReference(ownerRef)
    }

    constructor(ownerRef: PickDeserializerWrapper) {
        this.ownerRef = WeakReference(ownerRef)
    }

    constructor(ownerRef: OverlayOwner) {
        this.ownerRef = WeakReference(ownerRef)
    }


    override fun brushForBarcode(barcodeWrapper: BarcodeWrapper): Brush? {
        // If the owner has been collected, get() gives null and the method returns null. The same
        // happens when the owner's brushProvider is null.
        val target = ownerRef.get() as OverlayOwner?
        val delegate = target?.brushProvider
        return delegate?.brushForBarcode(barcodeWrapper)
    }
}
