package app.sync

import app.edit.CommitTextEdit
import app.edit.TextValue

/**
 * The state a text field's key input works on: its current value and the callback that receives
 * each new one, whether it is editable, the pending dead key, the remembered column for vertical
 * moves, the text layout and offset mapping, and an optional tracker told that a key was handled.
 */
class InputStateHolder(
    var currentValue: TextValue,
    val onValueChange: (TextValue) -> Unit,
    val editable: Boolean,
    val textState: TextState,
    val offsetMapping: Any?,
    val changeTracker: ChangeTracker?,
) {
    /** The accent of a dead key, kept until the next key combines with it. */
    class DeadKeyCombiner {
        var pendingDeadChar: Int? = null
    }

    /** The column a run of up/down moves keeps to. */
    class SelectionMemory {
        var cachedColumn: Int? = null
    }

    /** Holds the field's last text layout. */
    class TextState(var layout: Any? = null) {
        fun layoutResult(): Any? = layout
    }

    class ChangeTracker {
        var keyHandled: Boolean = false
    }

    val deadKeyCombiner = DeadKeyCombiner()
    val selectionMemory = SelectionMemory()

    /** Applies the edits in order and hands the resulting value on. */
    fun applyEditCommands(edits: List<CommitTextEdit>) {
        var value = currentValue
        for (edit in edits) {
            value = edit.applyTo(value)
        }
        currentValue = value
        onValueChange(value)
    }
}
