// Stand-in for Kotlin's coroutine context fold under a renamed package: combine adds an element to
// the context folded so far (the element replaces one of the same key).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextFolds {
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> combine =
            (acc, element) -> acc.minusKey(element.getKey()).plus(element);

    private ContextFolds() {
    }
}
