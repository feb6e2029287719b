/*
 * Stand-in for a renamed library's id generators (package "ids"): counter is the shared task-id
 * counter, made on first use.
 */
package ids;

import app.https.AtomicIntegerFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class IdGenerators {
    public static final Lazy<AtomicInteger> counter = LazyKt.lazy(AtomicIntegerFactory.INSTANCE);

    private IdGenerators() {
    }
}
