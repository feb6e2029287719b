package app.dispatch.tasks

/**
 * Holder whose fields mean what [kind] says: kind 0 keeps a job's timing, the period as
 * timeSource and the initial delay as overrideConfig; kind 1 is a zip archive's end of central
 * directory record (comment length, entry count, directory offset).
 */
class ZipCentralEntry(val kind: Int) {
    var timeSource: Any? = null
    var overrideConfig: Any? = null

    var commentLength: Int = 0
    var entryCount: Long = 0L
    var directoryOffset: Long = 0L

    constructor(commentLength: Int, entryCount: Long, directoryOffset: Long) : this(1) {
        this.commentLength = commentLength
        this.entryCount = entryCount
        this.directoryOffset = directoryOffset
    }
}
