package app.animation3

import app.camera3.AndroidCameraFrameSource
import app.camera3.CameraCallback
import app.dispatch3.TaskHandler
import app.scanner.CardData
import app.scanner.HighlightData
import app.scanner.HighlightEntry
import app.scanner.ViewScanner
import emitter.EventEmitter

/**
 * A step bound to three values whose work depends on [kind], run as a Runnable or called as a
 * function.
 * - 6: draws the draw modifiers of a node coordinator (first) on the canvas (second), with the
 *   graphics layer (third), while the snapshot observer records what it reads.
 * - 9: applies the camera settings of the frame source (first) with the callback (second), then
 *   runs the success callback (third), if any.
 * - 11: sends the JavaScript callback event: the task handler's (second) callback name with the
 *   payload (third), through the emitter (first).
 * - 13: the tap on an annotation shown by an overlay (first), for a barcode (second): triggers the
 *   annotation of the highlight entry (third).
 * - 14: a card's annotation went away: the scanner (first) removes the highlight of the entry
 *   (second) with its data (third), if there is data.
 * - 15: a barcode came back: the scanner (first) shows the annotation again on the new card
 *   (third), when the card has an entry and data (second is the parked record).
 * - 20: the GL render thread has attached the texture (third) as its output for the preview
 *   (first, through the helper second). Nothing renders on this host, so there is nothing to
 *   tell.
 */
class MultiTaskLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable, () -> Unit {
    override fun run() {
        invoke()
    }

    override fun invoke() {
        when (kind) {
            6 -> (first as androidx.compose.ui.node.NodeCoordinator).drawContainedDrawModifiers(second, third)
            9 -> {
                (first as AndroidCameraFrameSource).applySettingsAsync(second as CameraCallback)
                (third as Runnable?)?.run()
            }
            11 -> (first as EventEmitter).emit((second as TaskHandler).first as String, third as Map<String, Any?>)
            13 -> (third as HighlightEntry).annotation.trigger()
            14 -> if (third != null) (first as ViewScanner).onHighlightRemoved(second as HighlightEntry, third as HighlightData)
            15 -> {
                val card = third as CardData
                val entry = card.entry
                val data = card.data
                if (entry != null && data != null) {
                    (first as ViewScanner).addTrackedAnnotation(card.location, card.track, entry, data)
                }
            }
            20 -> {
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
