package app.span

import android.view.View

/** Asks for focus on the view it was attached to (Compose's focus requester role); none, no-op. */
class FocusTrigger {
    @JvmField
    var view: View? = null

    fun request() {
        view?.requestFocus()
    }
}
