package completion

import app.ui.cards.CardsPanelView

/**
 * Stands in for the card panel library's end of the expand animation (renamed package completion):
 * the panel settles in its stacked state, then [action] runs.
 */
class ExpandEndAction(private val panel: CardsPanelView, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        panel.setExpanded(true, false)
        action()
    }
}
