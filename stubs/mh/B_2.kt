// Stand-in for kotlinx.coroutines' onCompletion flow under an obfuscated name (package mh): the
// upstream flow's values, then action with the collector and the cause the collection ended with
// (null when it finished normally).
package mh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class B_2(
    upstream: Flow<Any?>,
    action: suspend (FlowCollector<Any?>, Throwable?) -> Unit
) : Flow<Any?> {
    private val flow = upstream.onCompletion { cause -> action(this, cause) }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
