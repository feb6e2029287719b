/*
 * Keeps the work that is running, by its start token, and stops it on request.
 */
package app.work

import java.util.Collections

class Processor {
    private val running: MutableSet<StartStopToken> = Collections.synchronizedSet(LinkedHashSet())
    private val stopReasons: MutableMap<StartStopToken, Int> = Collections.synchronizedMap(HashMap())

    fun startWork(token: StartStopToken): Boolean = running.add(token)

    /** Stops the work started with [token] and records why; false when it was not running. */
    fun stopWork(token: StartStopToken, reason: Int): Boolean {
        if (!running.remove(token)) {
            return false
        }
        stopReasons[token] = reason
        return true
    }
}
