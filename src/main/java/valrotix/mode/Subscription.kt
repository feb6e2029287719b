package valrotix.mode

/**
 * A subscription to a scan view property: cancelling it stops the listener hearing of changes.
 * Kind 0 is a root that only gathers its children and cancels them together.
 */
class Subscription(val kind: Int, private val onCancel: (() -> Unit)? = null) {
    val children: MutableList<Subscription> = ArrayList()

    fun cancel() {
        children.forEach { it.cancel() }
        children.clear()
        onCancel?.invoke()
    }
}
