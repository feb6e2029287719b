/*
 * Stand-in for Compose runtime's state equality policies (renamed package composeruntime):
 * REFERENTIAL counts two values as the same only when they are the same object.
 */
package composeruntime;

import runtime.MutationPolicy;

public final class EqualityPolicy {
    public static final MutationPolicy<Object> REFERENTIAL = (a, b) -> a == b;

    private EqualityPolicy() {
    }
}
