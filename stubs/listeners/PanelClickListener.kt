package listeners

import android.view.View
import app.ui.cards.CardsPanelView

/**
 * Stands in for the scanning SDK's merged click listener (renamed package listeners), by kind.
 * Kind 25: the cards panel's header, which stacks the cards again.
 */
class PanelClickListener(private val kind: Int, private val panel: CardsPanelView) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            25 -> panel.setExpanded(true, true)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
