package threading

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The scanning bridge's single background thread. reset stops it, dropping queued work; the next
 * use starts a new one.
 */
object WorkerThreadExecutor : FrameHandlerCallback {

    private var executor: ExecutorService? = null

    @Synchronized
    fun executor(): ExecutorService =
        executor ?: Executors.newSingleThreadExecutor().also { executor = it }

    @Synchronized
    override fun reset() {
        executor?.shutdownNow()
        executor = null
    }
}
