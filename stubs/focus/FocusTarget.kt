// Stand-in for Compose's FocusRequester (renamed package focus): requestFocus() gives focus to the
// first of its focus targets that can take it.
package focus

class FocusTarget {
    val targets = ArrayList<FocusableTarget>()

    fun requestFocus() {
        targets.firstOrNull { it.fetchProperties().canFocus }?.focused = true
    }
}
