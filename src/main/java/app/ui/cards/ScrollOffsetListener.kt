package app.ui.cards

/**
 * Hears the card list's scroll offset; [kind] says what follows from it. Kind 0 lifts the panel's
 * header over the list (a card's elevation) once the list is scrolled away from its top.
 */
class ScrollOffsetListener(private val panel: CardsPanelView, private val kind: Int) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        when (kind) {
            0 -> panel.header.elevation = if (offset > 0) CardView2.cardElevation else 0f
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
