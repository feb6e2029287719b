/*
 * Stand-in for the collections library's weak reference strength (renamed package "collect"):
 * the class of Strength.WEAK.
 */
package collect;

public final class WeakStrength extends Strength {
    WeakStrength() {
        super("WEAK");
    }
}
