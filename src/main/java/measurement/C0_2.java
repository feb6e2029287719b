/*
 * An obfuscated list holder (measurement.C0_2): a list with the given initial capacity; the flag
 * tells whether it may hold the same element twice.
 */
package measurement;

import java.util.ArrayList;

public class C0_2 {
    public final ArrayList<Object> a;
    public final boolean b;

    public C0_2(int initialCapacity, boolean allowDuplicates) {
        this.a = new ArrayList<>(initialCapacity);
        this.b = allowDuplicates;
    }
}
