package callbacks

import android.view.View
import app.ui.cards.CardsPanelView
import app.ui.cards.CardStackView

/**
 * A tap on a card; [kind] says where. Kind 16: a card of the [stack] of [panel]: the stack spreads
 * out into the panel's list.
 */
class CardTapCallback(private val kind: Int, private val stack: CardStackView, private val panel: CardsPanelView) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            16 -> panel.setExpanded(false, true)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
