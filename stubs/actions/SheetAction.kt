// Stand-in for a renamed Material sheet action (package "actions"): run later by the sheet's
// scheduler, it moves the sheet to a rest (shown partly expanded, else hidden; no frames run here,
// so it goes straight there) and then tells [onFinished].
package actions

import sheet.FinishCallback
import sheet.SheetController
import sheet.SheetPosition

class SheetAction(
    @JvmField val controller: SheetController,
    @JvmField val show: Boolean,
    @JvmField val onFinished: FinishCallback,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        controller.dragState.currentValue = if (show) SheetPosition.PartiallyExpanded else SheetPosition.Hidden
        onFinished.onFinished(show)
    }
}
