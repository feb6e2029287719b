package app.sync

import app.selection.PreparedSelection
import app.textrange.TextRanges
import kotlin.jvm.internal.Ref

/**
 * Runs one text field key command on a prepared selection. Cursor moves left/right (1, 2), to the
 * start/end (7, 8), select all (26) and deleting before/after the cursor (20, 21) change the
 * selection or text; any other command is left to the platform, so the key is reported unhandled.
 */
class KeyCommandApplier(
    private val command: Int,
    private val input: InputStateHolder,
    private val consumed: Ref.BooleanRef,
) : (PreparedSelection) -> Unit {
    override fun invoke(selection: PreparedSelection) {
        val text = selection.text
        val start = minOf(TextRanges.start(selection.selection), TextRanges.end(selection.selection)).coerceIn(0, text.length)
        val end = maxOf(TextRanges.start(selection.selection), TextRanges.end(selection.selection)).coerceIn(0, text.length)
        fun cursor(at: Int) {
            selection.selection = TextRanges.pack(at, at)
        }
        when (command) {
            1 -> cursor(if (start != end) start else maxOf(start - 1, 0))
            2 -> cursor(if (start != end) end else minOf(end + 1, text.length))
            7 -> cursor(0)
            8 -> cursor(text.length)
            26 -> selection.selection = TextRanges.pack(0, text.length)
            20 -> if (input.editable) {
                val from = if (start != end) start else maxOf(start - 1, 0)
                selection.text = text.substring(0, from) + text.substring(end)
                cursor(from)
            }
            21 -> if (input.editable) {
                val to = if (start != end) end else minOf(end + 1, text.length)
                selection.text = text.substring(0, start) + text.substring(to)
                cursor(start)
            }
            else -> consumed.element = false
        }
        // Any command other than a vertical move forgets the remembered column.
        input.selectionMemory.cachedColumn = null
    }
}
