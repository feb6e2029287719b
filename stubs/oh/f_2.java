// Stand-in for an obfuscated coroutine scope (package oh): the scope a composition launches its
// coroutines in, cancelled when the composition leaves.
package oh;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class f_2 implements CoroutineScope {
    private final CoroutineContext context;

    public f_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
