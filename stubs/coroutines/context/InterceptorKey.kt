// Stand-in for the standard library's ContinuationInterceptor key under a renamed package
// (coroutines.context): looks up a context's interceptor, the dispatcher of a coroutine.
package coroutines.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

val InterceptorKey: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor.Key
