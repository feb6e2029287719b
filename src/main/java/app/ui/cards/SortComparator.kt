package app.ui.cards

import sorting.SortKey

/** Orders cards by the text [sortKey] picks: order 0 ascending, any other value descending. */
class SortComparator(private val sortKey: SortKey, private val order: Int) : Comparator<CardData> {
    override fun compare(a: CardData, b: CardData): Int {
        val result = sortKey.of(a).compareTo(sortKey.of(b))
        return if (order == 0) result else -result
    }
}
