/*
 * Pairs a session supplier with a lazy value dispatched from this holder.
 */
package app.lanratec

import app.capture.listeners.DispatchLambda
import lazyinit.LazyFactory

class SessionLazyHolder(val getImpl: PickSessionSupplier) {
    val sessionLazy = LazyFactory.lazy(DispatchLambda(22, this))
}
