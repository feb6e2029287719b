/*
 * Keeps the work that is running, by its start token, and stops it on request. It also keeps the
 * running request of each work id (under [lock]) and the listeners told when one has executed.
 */
package app.work

import java.util.Collections

class Processor {
    private val running: MutableSet<TaskIdHolder> = Collections.synchronizedSet(LinkedHashSet())
    private val stopReasons: MutableMap<TaskIdHolder, Int> = Collections.synchronizedMap(HashMap())

    fun startWork(token: TaskIdHolder): Boolean = running.add(token)

    /** Stops the work started with [token] and records why; false when it was not running. */
    fun stopWork(token: TaskIdHolder, reason: Int): Boolean {
        if (!running.remove(token)) {
            return false
        }
        stopReasons[token] = reason
        return true
    }

    val lock = Any()

    private val items = HashMap<String, RequestHandle>()

    val listeners: MutableList<ExecutionListener> = java.util.concurrent.CopyOnWriteArrayList()

    /** Records handle as the running request of work id name. */
    fun putItem(name: String, handle: RequestHandle) {
        items[name] = handle
    }

    /** The running request of work id name, or null; read under [lock]. */
    fun addItem(name: String): RequestHandle? = items[name]

    fun dropItem(name: String) {
        items.remove(name)
    }

    fun interface ExecutionListener {
        fun onTaskFinished(request: utils.DensityMath.WorkId, needsReschedule: Boolean)
    }

    companion object {
        const val TAG = "Processor"
    }
}
