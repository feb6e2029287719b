package app.scanner

/**
 * One shown highlight: the target it is drawn on and its annotation entry, if it has one. The view
 * scanner also parks a card it lost under a record: when it was lost, whether its entry's view was
 * still attached, and the card.
 */
class HighlightRecord(val target: Any?, var entry: HighlightEntry?) {
    var timestamp: Long = 0L
        private set
    var wasAttached: Boolean = false
        private set
    lateinit var cardData: CardData
        private set

    constructor(timestamp: Long, wasAttached: Boolean, cardData: CardData) : this(cardData.track, cardData.entry) {
        this.timestamp = timestamp
        this.wasAttached = wasAttached
        this.cardData = cardData
    }
}
