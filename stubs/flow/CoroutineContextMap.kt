/*
 * Stand-in for kotlinx.coroutines' SafeCollector (renamed package "flow"): keeps the coroutine
 * context the flow is collected in, so emissions from another context can be detected.
 */
package flow

import kotlin.coroutines.CoroutineContext

class CoroutineContextMap(@JvmField val collectContext: CoroutineContext)
