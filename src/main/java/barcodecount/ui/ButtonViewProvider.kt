/*
 * Supplies a guidance view without arguments by taking a Context from the presenter's container
 * and handing it to ButtonViewFactory2. Type 0 maps to the secondary view and any other type to
 * the primary view.
 */
package barcodecount.ui

import android.view.View
import android.view.ViewGroup

class ButtonViewProvider(
    private val presenter: UserGuidancePresenter2,
    private val type: Int
) : Function0<View> {

    override fun invoke(): View {
        if (type == 0) {
            val t = this.presenter.presenter
            val r = ButtonViewFactory2(this.presenter, 0)
            val p = t.container
            // The cast throws if the container is not a ViewGroup.
            val parent = p as ViewGroup
            val ctx = parent.context
            return r.invoke(ctx)
        }
        val t = this.presenter.presenter
        // Every non-zero type becomes factory type 1, the primary view.
        val r = ButtonViewFactory2(this.presenter, 1)
        val p = t.container
        val parent = p as ViewGroup
        val ctx = parent.context
        return r.invoke(ctx)
    }
}
