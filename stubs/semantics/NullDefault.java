/*
 * Stand-in for Compose's lambda that yields null as a missing semantics value (renamed package
 * "semantics").
 */
package semantics;

import kotlin.jvm.functions.Function0;

public final class NullDefault implements Function0<Object> {
    public static final NullDefault instance = new NullDefault();

    private NullDefault() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
