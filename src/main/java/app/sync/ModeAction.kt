/*
 * Turns an integer mode into a fixed sequence of calls on one ModeOwner, performed again on every
 * invoke.
 */
package app.sync

import app.mode.ModeOwner

// Modes 0-3 report true; the remaining modes return Unit.
class ModeAction(
    private val owner: ModeOwner,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> { owner.hide(); true }
        1 -> { owner.setVisible(true); true }
        2 -> { owner.setEnabled(true); true }
        3 -> { owner.disable(); true }
        // Modes 4-6 follow the state change with enqueue; any other value, negatives included,
        // disposes the owner.
        4 -> { owner.setEnabled(true); owner.enqueue() ; Unit }
        5 -> { owner.disable(); owner.enqueue(); Unit }
        6 -> { owner.hide(); owner.enqueue(); Unit }
        else -> { owner.dispose(); Unit }
    }
}
