package runner

import barcodecount.ui.ExitButtonPresenter2

/**
 * Applies an enabled state to the presenter's exit button and then reports that it is done; a
 * presenter without a button only reports. [kind] tells the call sites apart.
 */
class OverlayWrapper(
    private val presenter: ExitButtonPresenter2,
    private val enabled: Boolean,
    private val onFinished: Function0<*>,
    val kind: Int,
) : Runnable {
    override fun run() {
        presenter.exitButton?.isEnabled = enabled
        onFinished.invoke()
    }
}
