/*
 * Runs one HTTPS request as a native task. start moves the connection through connecting, sending
 * and receiving, then stores a response or a failure, while cancel may disconnect from another
 * thread. A fair read-write lock guards the shared state: getters read it under the read lock, and
 * transitions run under the write lock through runExclusive, which throws CancellationException2
 * once the task is cancelled. Each accepted state change goes to the optional dispatcher as a
 * StateUpdate. A refused transition is sent as a MeasurementSpec carrying the current and
 * requested states instead: starting a task that is not idle, cancelling one that is already
 * cancelled or a ResponseStatus, or failing after a cancel.
 */
package https

import app.barcode2.CaptureBridge
import media.codec.MeasurementSpec
import app.holder.FocusRange
import app.holder.TaggedHolder
import app.https.SessionEventForwarder
import com.belritra.datacapture.core.internal.module.https.NativeHttpsError
import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTaskState
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.net.ssl.HttpsURLConnection
import kotlin.concurrent.withLock

internal class HttpsTask(
    private val taskId: Int,
    private val nativeRequest: NativeHttpsRequest,
    sslSocketHandler: com.facebook.react.views.text.b_2,
    private val dispatcher: SessionEventForwarder?
) : NativeHttpsTask() {
    private val headerParser = CaptureBridge()
    /**
     * Fair lock guarding state; withWriteLock lets a thread that holds read locks take it without
     * blocking on its own read holds.
     */
    internal val stateLock = ReentrantReadWriteLock(true)

    /**
     * Starts as IdleState; getters read it only under the read lock of stateLock.
     */
    private var state: TaskState = IdleState
    /**
     * disconnectQuietly expects the second member of this holder to be a Lazy that yields an
     * HttpsURLConnection.
     */
    private val backend = TaggedHolder(
        FocusRange(
            nativeRequest.url,
            nativeRequest.method,
            nativeRequest.headers,
            sslSocketHandler
        )
    )

    init {
        // Reports the initial IdleState, so listeners see the task before start is called.
        notifyState()
    }

    /**
     * Callers hold the write lock. A CancelledState is kept, so a cancel that lands first wins
     * over a later failure.
     */
    internal fun fail(cause: Throwable) {
        val previous = state
        val error = if (cause is HttpsException) cause else HostRedirectException(cause)
        val failed = FailedState()
        if (previous !is CancelledState) {
            state = failed
            notifyState()
        } else {
            dispatcher?.onEvent(MeasurementSpec(this, previous, failed))
        }
    }

    // Releases this thread's read holds, takes the write lock, and restores the read holds afterwards.
    private fun ReentrantReadWriteLock.withWriteLock(action: () -> Unit) {
        // A read hold cannot be upgraded to the write lock, so it would wait on itself forever.
        // With two read holds, both are released, the write lock is taken, and both are taken back
        // before the write lock is let go. Under an existing write lock nothing is released.
        val reads = if (isWriteLockedByCurrentThread) 0 else readHoldCount
        repeat(reads) { readLock().unlock() }

        val writeLock = writeLock()
        writeLock.lock()
        try {
            action()
        } finally {
            repeat(reads) { readLock().lock() }
            writeLock.unlock()
        }
    }

    // Runs the block under the write lock, aborting if the task has been cancelled.
    private fun ReentrantReadWriteLock.runExclusive(block: () -> Unit) {
        withWriteLock {
            // A thread holding the write lock may also take the read lock, so this nesting cannot
            // deadlock.
            stateLock.readLock().withLock {
                if (state is CancelledState) throw CancellationException2
            }
            block()
        }
    }

    /**
     * Forces the lazy connection and ignores any error, so it can run from cancel and from start's
     * finally block.
     */
    private fun disconnectQuietly() {
        try {
            ((backend.second as Lazy<*>).value as HttpsURLConnection).disconnect()
        } catch (ignored: Throwable) {
        }
    }

    internal fun updateState(newState: TaskState) {
        state = newState
        notifyState()
    }

    private fun notifyState() {
        dispatcher?.onEvent(StateUpdate(this, state))
    }

    /**
     * Holding the write lock keeps this from interleaving with a runExclusive step in start; after
     * it, the next such step throws CancellationException2.
     */
    override fun cancel() {
        stateLock.withWriteLock {
            val previous = state
            val cancelled = CancelledState
            if (previous !is CancelledState && previous !is ResponseStatus) {
                disconnectQuietly()
                state = cancelled
                notifyState()
            } else {
                dispatcher?.onEvent(MeasurementSpec(this, previous, cancelled))
            }
        }
    }

    /**
     * A failed or cancelled task gives a new NativeHttpsError that carries no detail of the cause.
     */
    override fun getError(): NativeHttpsError? = stateLock.readLock().withLock {
        when (state) {
            is FailedState, is CancelledState -> NativeHttpsError()
            else -> null
        }
    }

    override fun getId(): Int = taskId

    /**
     * A finished or cancelled task reports full progress, 1f.
     */
    override fun getProgress(): Float = stateLock.readLock().withLock {
        when (val current = state) {
            is IdleState -> 0f
            is ProgressState -> current.progress
            is ResponseStatus, is CancelledState -> 1f
        }
    }

    override fun getRequest(): NativeHttpsRequest = nativeRequest

    override fun getResponse(): NativeHttpsResponse? = stateLock.readLock().withLock {
        (state as? ResponseState)?.response
    }

    override fun getState(): NativeHttpsTaskState = stateLock.readLock().withLock {
        when (state) {
            is IdleState, is ProgressState -> NativeHttpsTaskState.ACTIVE
            is ResponseStatus -> NativeHttpsTaskState.COMPLETED
            is CancelledState -> NativeHttpsTaskState.CANCELLED
        }
    }

    override fun start() {
        val holder = backend
        val locks = stateLock
        // Set only when start finds a task that is not idle, so the finally block leaves that
        // connection untouched.
        var rejected = false
        try {
            try {
                // The return inside this inline block exits start, and the finally block still
                // runs.
                locks.readLock().withLock {
                    val current = state
                    if (current !is IdleState) {
                        dispatcher?.onEvent(MeasurementSpec(this, current, TaskPhase.CONNECTING))
                        rejected = true
                        return
                    }
                }
                locks.runExclusive(StateAction(this, 0))
                holder.connect2()

                // A null stream skips the SENDING phase. When a stream is present, use closes it
                // after the body is written.
                val body = holder.openOutputStream()
                if (body != null) {
                    locks.runExclusive(StateAction(this, 1))
                    body.use { stream ->
                        stream.write(nativeRequest.body)
                        stream.flush()
                    }
                }

                locks.runExclusive(StateAction(this, 2))

                val rawHeaders = holder.getHeaderFields2()
                val headers = CaptureBridge.normalizeHeaders(rawHeaders)

                // The response is stored under the write lock, so a cancel that lands after the
                // headers are read still wins.
                locks.runExclusive {
                    updateState(ResponseState(
                        createResponse(taskId, nativeRequest, holder.lockResponseCode2(), headers)
                    ))
                }
            } catch (cancel: CancellationException2) {
                // cancelled while running; the cancel call already reported it
            } catch (failure: Throwable) {
                // fail runs under the write lock so that it does not race with cancel.
                locks.withWriteLock { fail(failure) }
            }
        } finally {
            // Runs on every exit, including cancellation and failure; a rejected start leaves the connection alone.
            if (!rejected) disconnectQuietly()
        }
    }
}
