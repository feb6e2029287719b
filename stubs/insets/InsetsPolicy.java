/*
 * Stand-in for a window insets policy (renamed package insets): which insets a view consumes,
 * computed by a supplier; resolve gives the insets the policy stands for now.
 */
package insets;

import kotlin.jvm.functions.Function0;

public final class InsetsPolicy {
    private final Function0<Object> insets;

    public InsetsPolicy(Function0<Object> insets) {
        this.insets = insets;
    }

    public static Object resolve(InsetsPolicy policy) {
        return policy.insets.invoke();
    }
}
