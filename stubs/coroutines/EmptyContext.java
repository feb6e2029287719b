// Stand-in for Kotlin's empty coroutine context under a renamed package: Kotlin's own
// EmptyCoroutineContext, reached through INSTANCE.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
