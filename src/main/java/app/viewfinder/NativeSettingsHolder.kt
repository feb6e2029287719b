package app.viewfinder

import app.crashreport.SessionFileProvider

/**
 * Receives the object the viewfinder deserializer helper made last (holder); as a web message
 * port's wrapper it keeps the port (port); as a native crash session's file provider it holds the
 * session's files.
 */
class NativeSettingsHolder : SessionFileProvider {
    var holder: Any? = null
    var port: Any? = null

    constructor()

    constructor(holder: Any?) {
        this.holder = holder
    }

    /** The held object under the names the pick view's settings use (its native view settings). */
    var settings: Any?
        get() = holder
        set(value) {
            holder = value
        }
    val impl: Any?
        get() = holder
    val nativeSettings: Any?
        get() = holder

    /** Its owner gives the holder up: it lets go of what it holds. */
    fun release(owner: Any?) {
        holder = null
        port = null
    }
}
