package app.dispatch.tasks

/**
 * Holder whose fields mean what [kind] says: kind 0 keeps a job's timing, the period as
 * timeSource and the initial delay as overrideConfig.
 */
class ZipCentralEntry(val kind: Int) {
    var timeSource: Any? = null
    var overrideConfig: Any? = null
}
