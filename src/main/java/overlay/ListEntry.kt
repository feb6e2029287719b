package overlay

/**
 * One entry of an overlay's list: its status and whether it is hidden (the filter of the merged
 * switch ThunkSwitch1 reads both), and the attached, active and released states a Disposable
 * entry is taken down through (ThunkSwitch0).
 */
open class ListEntry(var status: Any?, var hidden: Boolean) {
    var attached: Boolean = true
    var activeState: Boolean = true
    var released: Boolean = false

    fun detach() {
        attached = false
    }

    fun setActive(active: Boolean) {
        activeState = active
    }

    fun release() {
        released = true
    }
}
