// Stand-in for Kotlin's coroutine context element under a renamed package: a context of one element,
// found under its key.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
    @Override
    ContextKey getKey();
}
