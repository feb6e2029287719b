package app.animation

import measurement.ClientSession
import measurement.ServiceLogger
import measurement.SessionStore

/**
 * Base of a measurement session's components: the session (service, a measurement.ClientSession)
 * they belong to, whose store and logger they share, and the check that a call runs on the
 * session's worker thread.
 */
abstract class BaseComponent(@JvmField val service: Any?) {

    abstract fun checkThread()

    fun getStore(): SessionStore = (service as ClientSession).store

    fun getLogger(): ServiceLogger = (service as ClientSession).logger
}
