/*
 * Stand-in for the collections library's map maker (renamed package "collect"): the settings a
 * concurrent map is built with. A null strength means unset (strong).
 */
package collect;

public final class MapMaker {
    public final int initialCapacity;
    public Strength keyStrength;
    public Strength valueStrength;

    public MapMaker(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }
}
