// Stand-in for kotlinx/Kotlin's coroutine context key under a renamed package: names one kind of
// context element.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
