/*
 * Keeps a native pick supplier and a lazy value built through DispatchLambda.
 */
package app.lanratec

import app.capture.listeners.DispatchLambda
import app.factory2.NativeLanraTecLambda
import lazyinit.LazyFactory

class ImplLazyHolder(val getImpl: NativeLanraTecLambda) {
    val implLazy = LazyFactory.lazy(DispatchLambda(21, this))
}
