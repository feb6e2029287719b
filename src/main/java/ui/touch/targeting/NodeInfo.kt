package ui.touch.targeting

/**
 * What the touch targeting knows of a touched node: its text (empty when it has none), and its
 * class name, String tag and id name when known.
 */
class NodeInfo(val text: String) {
    @JvmField
    var className: String? = null

    @JvmField
    var tag: String? = null

    @JvmField
    var viewId: String? = null

    /** "Class.tag#id", as views are described; missing parts are dropped. */
    fun getDescriptor(): String =
        (className ?: "") + (if (tag.isNullOrEmpty()) "" else ".$tag") + (if (viewId.isNullOrEmpty()) "" else "#$viewId")
}
