/*
 * An obfuscated list holder (measurement.C0_2): a list with the given initial capacity; the flag
 * tells whether it may hold the same element twice. As the camera's torch listeners holder
 * (PayloadHolder kind 0) it is a BinsModel, whose listeners a torch change tells.
 */
package measurement;

import java.util.ArrayList;

public class C0_2 extends BinsModel {
    public final ArrayList<Object> a;
    public final boolean b;

    public C0_2(int initialCapacity, boolean allowDuplicates) {
        super(null);
        this.a = new ArrayList<>(initialCapacity);
        this.b = allowDuplicates;
    }
}
