/*
 * Runs one command on the controller, chosen by kind. Kind 0 attaches the view listener, 1 resets
 * the mode, 2 installs the transformer on the native find object, and any other kind starts
 * searching. Each reads owner.view or owner.mode when invoked, not when built, so a queued action
 * acts on whatever createView assigned.
 */
package app.find

import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFind
import find.mode.TransformerWrapper

internal class ControllerAction(
    private val owner: BarcodeFindController,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                owner.view?.setListener(owner.viewListener)
            }
            1 -> {
                owner.mode?.reset()
            }
            2 -> {
                val modeInstance = owner.mode
                if (modeInstance != null) {
                    val nativeTransformer = TransformerWrapper(owner.transformer)
                    val nativeFind = modeInstance.wrapper.nativeFind as NativeBarcodeFind
                    nativeFind.setBarcodeFindTransformerAsync(nativeTransformer)
                }
            }
            else -> {
                val target = owner.view
                if (target != null) {
                    val loop = target.uiController
                    loop.d = 1
                    
                    if (loop.j) {
                        loop.a.h()
                    }
                }
            }
        }
    }
}
