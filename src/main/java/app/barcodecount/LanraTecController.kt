package app.barcodecount

import java.util.concurrent.CopyOnWriteArraySet
import proxy.ProxyCaches

/**
 * The controller that the count view's weak owner reference points at (WeakOwnerRef): the action
 * popup for a scanned barcode that is not in the count list. trackedBarcode is the barcode it is
 * shown for (none until set); the user accepts or rejects it, or it is marked removed on overlay.
 */
class LanraTecController(val overlay: Overlay) {
    @Volatile
    var trackedBarcode: TrackedBarcode? = null

    /** The barcode the popup is shown for (trackedBarcode). */
    val pickedBarcode: TrackedBarcode?
        get() = trackedBarcode

    /** Told when the picked barcode's indicator has left the visible area. */
    val selectionListener = SelectionListeners()

    class SelectionListeners {
        val listeners: MutableList<(TrackedBarcode) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

        fun onBarcodeOutOfView(barcode: TrackedBarcode) {
            listeners.forEach { it(barcode) }
        }
    }

    /** A tracked barcode, known to the native engine by source.nativeHandle. */
    class TrackedBarcode(val source: Source)

    class Source(val nativeHandle: Any)

    /**
     * The count overlay as the popup uses it: its native side (nativeHolder: the proxy cache b and the
     * native overlay d) and the barcodes marked removed.
     */
    class Overlay(val nativeHolder: NativeHolder) {
        val removed: MutableSet<TrackedBarcode> = CopyOnWriteArraySet()

        fun markRemoved(barcode: TrackedBarcode) {
            removed.add(barcode)
        }
    }

    class NativeHolder(val b: ProxyCaches, val d: Any)
}
