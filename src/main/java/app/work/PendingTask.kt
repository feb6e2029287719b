package app.work

import app.pelvodex.highlight.HighlightRegistry
import app.scanner.HighlightEntry

/**
 * Work posted to the UI thread, picked by kind. Kind 14 draws the entry's (popup) annotation
 * again on target, if the entry is still shown by one of the registry's highlights.
 */
class PendingTask(
    val registry: HighlightRegistry,
    val entry: HighlightEntry,
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            14 -> {
                val readLock = registry.lock.readLock()
                readLock.lock()
                val shown = try {
                    registry.records.values.any { it.entry === entry }
                } finally {
                    readLock.unlock()
                }
                if (shown) {
                    entry.annotation.render(target)
                }
            }
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}
