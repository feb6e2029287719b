package app.ui.cards

/** What one card of the cards panel shows: its title and its text. */
data class CardData(val title: String, val text: String)
