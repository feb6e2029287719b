/*
 * Switches the gradient-ring animation between the owner's fixed shutterButton and its
 * floatingShutterButton, then runs callback. The ViewGroup argument is ignored. Kind 0 always
 * stops the fixed ring; the floating ring then starts if owner.hasLayout is true, and otherwise
 * follows animate. Any other kind sets the fixed ring from animate and always stops the floating
 * ring.
 */
package barcodecount.ui

import android.view.ViewGroup

internal class ShutterAnimationAction(
    private val owner: ShutterButtonPresenter,
    private val animate: Boolean,
    private val callback: () -> Unit,
    private val kind: Int,
): (ViewGroup) -> Unit {

    override fun invoke(it: ViewGroup) {
        when (kind) {
            0 -> {
                owner.shutterButton?.let { btn ->
                    btn.gradientRing.stop()
                }
                // While hasLayout is true the floating ring starts regardless of animate.
                // ShutterClickListener clears the flag, after which animate decides.
                if (owner.hasLayout) {
                    owner.floatingShutterButton?.let { btn ->
                        btn.gradientRing.start()
                    }
                } else {
                    owner.floatingShutterButton?.let { btn ->
                        val floatFun = btn.gradientRing
                        if (animate) {
                            floatFun.start()
                        } else {
                            floatFun.stop()
                        }
                    }
                }
                // callback runs after the ring changes, even when both buttons are null.
                callback.invoke()
            }
            else -> {
                owner.shutterButton?.let { btn ->
                    val floatFun = btn.gradientRing
                    if (animate) {
                        floatFun.start()
                    } else {
                        floatFun.stop()
                    }
                }
                owner.floatingShutterButton?.let { btn ->
                    btn.gradientRing.stop()
                }
                callback.invoke()
            }
        }
    }
}
