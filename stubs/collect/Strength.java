/*
 * Stand-in for the collections library's reference strength (renamed package "collect"): how a
 * map maker's map holds its keys or values, strongly or weakly. WEAK is a WeakStrength.
 */
package collect;

public class Strength {
    public static final Strength STRONG = new Strength("STRONG");
    public static final Strength WEAK = new WeakStrength();

    private final String name;

    Strength(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
