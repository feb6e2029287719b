package overlay

/**
 * An overlay list entry that is taken down when its owner goes (detached, deactivated and
 * released in that order).
 */
open class Disposable(status: Any?) : ListEntry(status, false)
