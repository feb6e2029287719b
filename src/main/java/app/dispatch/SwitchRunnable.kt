package app.dispatch

import app.scanner.CardData
import app.scanner.HighlightData
import app.scanner.HighlightEntry
import app.scanner.ViewScanner

/**
 * Main-thread work of the view scanner when a card's entry (kind 3) or data (kind 4) is replaced:
 * the updated card is shown again once it has both an entry and data.
 */
class SwitchRunnable(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : () -> Unit, Runnable {
    override fun invoke() {
        when (kind) {
            // (old card, new entry, scanner, updated card)
            3 -> show(third as ViewScanner, fourth as CardData)
            // (old card, scanner, new data, updated card)
            4 -> show(second as ViewScanner, fourth as CardData)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }

    override fun run() = invoke()

    private fun show(scanner: ViewScanner, card: CardData) {
        val entry: HighlightEntry = card.entry ?: return
        val data: HighlightData = card.data ?: return
        scanner.addTrackedAnnotation(card.location, card.track, entry, data)
    }
}
