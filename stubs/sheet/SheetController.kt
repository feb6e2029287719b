// Stand-in for Compose Material3's SheetState (renamed package sheet): where a bottom sheet rests
// (dragState.currentValue), the rests it has (dragState.anchors.positions, by offset) and the
// moves to a rest. No frames run on this host, so a move goes straight there. Its scheduler runs
// sheet actions on the main thread's next turn.
package sheet

import android.os.Handler
import android.os.Looper

class SheetController(initial: SheetPosition, positions: Map<SheetPosition, Float>) {
    val dragState = DragState(initial, Anchors(positions))

    @JvmField
    val scheduler = Scheduler()

    suspend fun partialExpand() {
        dragState.currentValue = SheetPosition.PartiallyExpanded
    }

    suspend fun hide() {
        dragState.currentValue = SheetPosition.Hidden
    }

    class DragState(var currentValue: SheetPosition, val anchors: Anchors)

    class Anchors(val positions: Map<SheetPosition, Float>)

    class Scheduler {
        private val handler = Handler(Looper.getMainLooper())

        fun schedule(action: Runnable) {
            handler.post(action)
        }
    }
}
