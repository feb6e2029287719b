package app.pelvodex.highlight

import app.scanner.HighlightRecord
import app.thread.UiExecutor
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The highlights shown by a PelvoDexController, keyed by tracking identifier. Readers and writers
 * take lock; UI work about a highlight is posted to uiExecutor.
 */
class HighlightRegistry(val uiExecutor: UiExecutor) {
    val lock = ReentrantReadWriteLock()
    val records = LinkedHashMap<Int, HighlightRecord>()
}
