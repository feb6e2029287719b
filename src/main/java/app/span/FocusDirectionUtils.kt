package app.span

import focus.FocusRequestMode
import focus.FocusRequests
import focus.FocusTransactions
import focus.FocusableTarget

/** Focus moves between focus targets. */
object FocusDirectionUtils {
    /**
     * Asks target to take focus, moving in direction: a target that may take focus gets it, one
     * that may not passes it on down its chain. Whether a target took focus; null would mean the
     * move was cancelled, which nothing here does.
     */
    @JvmStatic
    fun resolve(target: FocusableTarget, direction: Int): Boolean? =
        if (target.fetchProperties().canFocus) {
            FocusRequests.request(target)
        } else {
            FocusTransactions.perform(target, direction, FocusRequestMode.DEFAULT)
        }
}
