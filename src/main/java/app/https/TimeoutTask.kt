package app.https

import https.HttpsTask
import java.net.SocketTimeoutException
import java.util.TimerTask

/**
 * Scheduled while an HTTPS task starts: when it fires, the task has taken longer than its timeout
 * and is failed (under the task's write lock, as every state change).
 */
internal class TimeoutTask(private val task: HttpsTask) : TimerTask() {
    override fun run() {
        val writer = task.stateLock.writeLock()
        writer.lock()
        try {
            task.fail(SocketTimeoutException("timeout"))
        } finally {
            writer.unlock()
        }
    }
}
