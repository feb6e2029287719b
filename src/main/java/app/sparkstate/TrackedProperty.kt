package app.sparkstate

import valrotix.mode.Subscription
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A scan view property the analytics trackers follow: each new value goes to every subscribed
 * listener until its subscription is cancelled.
 */
class TrackedProperty(initial: Any? = null) {
    private val listeners = CopyOnWriteArrayList<(Any?) -> Unit>()

    var value: Any? = initial
        set(newValue) {
            field = newValue
            listeners.forEach { it(newValue) }
        }

    fun subscribe(listener: (Any?) -> Unit): Subscription {
        listeners.add(listener)
        return Subscription(1) { listeners.remove(listener) }
    }
}
