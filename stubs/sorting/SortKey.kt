package sorting

import app.ui.cards.CardData

/** Stands in for the card panel library's sort key (renamed package sorting): the text cards are sorted by. */
enum class SortKey {
    TITLE,
    TEXT;

    fun of(card: CardData): String = if (this == TITLE) card.title else card.text
}
