/*
 * A small event bus: each emitted value is handed to every subscriber, in subscription order.
 */
package app.holder

import java.util.concurrent.CopyOnWriteArrayList

class EventBus {
    private val subscribers = CopyOnWriteArrayList<(Any?) -> Unit>()

    fun subscribe(subscriber: (Any?) -> Unit) {
        subscribers.add(subscriber)
    }

    fun emit(value: Any?) {
        for (subscriber in subscribers) {
            subscriber(value)
        }
    }
}
