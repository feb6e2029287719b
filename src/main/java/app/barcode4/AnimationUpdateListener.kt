package app.barcode4

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionListener

/**
 * The listener a barcode selection adds to its native selection: native session events go on to
 * forwarder, for the selection owner they belong to.
 */
class AnimationUpdateListener(
    val forwarder: WeakSelectionForwarder,
    val owner: BarcodeSelectionWrapper
) : NativeBarcodeSelectionListener()
