// Stand-in for a renamed library's observation helper (package app.observe): observe registers an
// action that runs each time the observable says it changed.
package app.observe

interface Observable {
    fun addObserver(action: () -> Unit)
}

object Observers {
    @JvmStatic
    fun observe(observable: Observable, action: () -> Unit) {
        observable.addObserver(action)
    }
}
