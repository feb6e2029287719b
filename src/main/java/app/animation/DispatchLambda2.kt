package app.animation

import app.camera.CameraController
import app.geometry.QuadrilateralMapper
import app.highlight.AddHighlightCallback
import app.pelvodex.highlight.HighlightBinder
import app.recomposer.BooleanState
import app.scanner.CardData
import app.scanner.ViewScanner
import app.tracking.overlay.BarcodeTrack
import valrotix.settings.ScanningMode

/**
 * A no-argument action whose kind decides how [first] and [second] are used:
 * - 23: the scanner ([first]) removes the highlight of the card data in [second] (its
 *   recordingConditions holds the remover);
 * - 24: the scanner ([first]) adds the highlight of the new track in [second] (its filterList holds
 *   the adder);
 * - 25: the scanner ([second]) updates the highlight of the moved card in [first] (its filterJson
 *   holds the updater; with no updater nothing happens);
 * - 14: the camera controller ([first]) takes the scanning mode in [second] for the camera
 *   settings it applies next (the spark scan view's target mode button);
 * - 28: the click handler of a sized anchor hands the anchor's current size (the value of the state
 *   in [second]) to the handler in [first].
 */
class DispatchLambda2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            23 -> ((first as ViewScanner).recordingConditions as QuadrilateralMapper).invoke(second)
            24 -> {
                val track = second as BarcodeTrack
                ((first as ViewScanner).filterList as AddHighlightCallback).invoke(track.identifier(), track)
            }
            25 -> {
                val card = first as CardData
                val updater = (second as ViewScanner).filterJson as HighlightBinder?
                updater?.invoke(card.entry, card.data)
            }
            28 -> return (first as Function1<Any?, Any?>).invoke((second as BooleanState).value)
            14 -> (first as CameraController).scanningMode = second as ScanningMode
            else -> throw IllegalStateException("No action of kind $kind")
        }
        return Unit
    }
}
