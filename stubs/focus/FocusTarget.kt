// Stand-in for Compose's FocusRequester (renamed package focus): requestFocus() gives focus to the
// first of its focus targets that can take it (request is the same).
package focus

class FocusTarget {
    val targets = ArrayList<FocusableTarget>()

    fun requestFocus() {
        targets.firstOrNull { it.fetchProperties().canFocus }?.focused = true
    }

    /** The same as requestFocus. */
    fun request() {
        requestFocus()
    }
}
