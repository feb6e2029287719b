package app.lambdas

import android.widget.TextView
import barcodecount.ui.ListButtonPresenter

/**
 * Posted by ListButtonPresenter.runIfCountMatches when the list button's badge does not show the
 * wanted count yet: on the main thread it sets the badge to that count, then runs the action.
 */
internal class ListCountAction(
    private val presenter: ListButtonPresenter,
    private val count: Int,
    private val action: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The button may have been removed since the post; the action still runs.
        (presenter.listButton?.countBadge as TextView?)?.text = count.toString()
        action.invoke()
    }
}
