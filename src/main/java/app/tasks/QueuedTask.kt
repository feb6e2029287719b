package app.tasks

import android.os.Bundle
import app.barcode4.MultiWrapper
import app.pelvodex.highlight.HighlightRegistry
import app.scanner.HighlightEntry
import app.scanner.HighlightRecord

/**
 * Work posted to the UI thread, picked by kind. Kind 5 (entry, registry, target, record) draws the
 * entry's annotation again on target, if the record is still one of the registry's highlights
 * when the task runs. Kind 10 (wrapper, app id, name, params) logs an app event with the
 * measurement client the wrapper holds.
 */
class QueuedTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val entry = first as HighlightEntry
                val registry = second as HighlightRegistry
                val record = fourth as HighlightRecord
                val readLock = registry.lock.readLock()
                readLock.lock()
                val shown = try {
                    registry.records.containsValue(record)
                } finally {
                    readLock.unlock()
                }
                if (shown) {
                    entry.annotation.render(third)
                }
            }
            10 -> {
                val client = (first as MultiWrapper).value as measurement.MeasurementClient
                client.log(second as String?, third as String?, fourth as Bundle?)
            }
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}
