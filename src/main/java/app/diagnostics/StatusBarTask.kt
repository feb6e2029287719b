/*
 * A runnable with two jobs, chosen by which constructor is used. Mode 0 asks the manager for an
 * insets controller and calls one of two methods on it with the status bar type. Mode 1 sets the
 * padding flag on the shared insets view and reapplies insets only when the flag actually changes.
 */
package app.diagnostics

import app.insets.InsetsPolicy
import app.listeners.BarcodeSelectionSession
import app.work.OverlayBinding

internal class StatusBarTask : Runnable {
    private val statusBarManager: StatusBarManagerCompat
    private val show: Boolean
    private val mode: Int

    /**
     * Manager first selects mode 1, the padding toggle.
     */
    constructor(statusBarManagerCompat: StatusBarManagerCompat, show: Boolean) {
        this.mode = 1
        this.statusBarManager = statusBarManagerCompat
        this.show = show
    }

    /**
     * Flag first selects mode 0, the insets controller path.
     */
    constructor(show: Boolean, statusBarManagerCompat: StatusBarManagerCompat) {
        this.mode = 0
        this.statusBarManager = statusBarManagerCompat
        this.show = show
    }

    override fun run() {
        if (mode == 0) {
            statusBarManager.getInsetsController()?.run {
                // 1 is the status bars inset type
                if (show) {
                    a(1)
                } else {
                    d(1)
                }
            }
        } else if (mode == 1) {
            val insetsPolicy = OverlayBinding.insetsViewRef?.get() as InsetsPolicy?
            if (insetsPolicy != null && insetsPolicy.insetsActive) {
                // A matching flag means nothing to do, so refreshes are skipped.
                if (insetsPolicy.withPadding != show) {
                    insetsPolicy.withPadding = show
                    insetsPolicy.refreshInsets()
                    // Insets can only be requested while attached; otherwise a listener is added
                    // for attach.
                    if (insetsPolicy.isAttachedToWindow) {
                        insetsPolicy.requestApplyInsets()
                    } else {
                        insetsPolicy.addOnAttachStateChangeListener(BarcodeSelectionSession(1))
                    }
                }
            }
        }
    }
}
