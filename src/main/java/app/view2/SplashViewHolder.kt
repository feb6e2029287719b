package app.view2

import app.holder.WorkHelper

/**
 * The splash shown over the count view: helper keeps the container (primary) the view goes into,
 * view is the splash view once made; refresh lays it out again.
 */
class SplashViewHolder(val helper: WorkHelper) {
    var view: SplashView? = null

    fun refresh() {
        view?.requestLayout()
    }
}
