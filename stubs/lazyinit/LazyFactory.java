/*
 * Stand-in for kotlin's lazy() (LazyKt, renamed package lazyinit): a value computed by the
 * initializer on first access and kept from then on (synchronized, like kotlin.lazy).
 */
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** kotlin's lazy(mode, initializer): mode says how the first computation is synchronized. */
    public static <T> Lazy<T> lazy(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
