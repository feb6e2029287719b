/*
 * Re-sorts the panel's cards by sortKey, with comparator mode 0 for order 0 and 1 otherwise; the
 * assignment refreshes both views.
 */
package app.ui.cards

import sorting.SortKey

class SortCardsAction(
    val panel: CardsPanelView,
    val sortKey: SortKey,
    val order: Int
) : () -> Unit {

    override fun invoke() {
        val cards = panel.cards
        when (order) {
            0 -> panel.cards = cards.sortedWith(SortComparator(sortKey, 0))
            else -> panel.cards = cards.sortedWith(SortComparator(sortKey, 1))
        }
    }
}
