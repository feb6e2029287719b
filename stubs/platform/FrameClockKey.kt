// Stand-in for Compose's infinite animation policy key (renamed package "platform"): the context
// key a test policy for infinite animations sits under; nothing puts one in a context here.
package platform

import kotlin.coroutines.CoroutineContext

object FrameClockKey {
    @JvmField
    val KEY: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
