/*
 * Stand-in for Kotlin's Pair under a renamed package (app.tuples): two values kept together.
 */
package app.tuples;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
