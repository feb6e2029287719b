/*
 * Makes the view group visible when run. Any caseIndex other than 0 first casts the view to
 * ResultView, which throws ClassCastException if it is not one.
 */
package kb

import Lb.ResultView
import android.view.View
import android.view.ViewGroup

class ViewVisibilityRunnable(val view: ViewGroup, val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                view.visibility = View.VISIBLE
            }
            else -> {
                (view as ResultView).visibility = View.VISIBLE
            }
        }
    }
}
