package app.ui.cards

/** A change of the item cards that makes them refresh. */
class CardEvent
