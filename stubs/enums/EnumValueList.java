/*
 * Stand-in for Kotlin's EnumEntries list (renamed package enums): a read-only list over an enum's
 * constants, in declaration order.
 */
package enums;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EnumValueList extends AbstractList<Enum<?>> implements RandomAccess {
    private final Enum<?>[] entries;

    public EnumValueList(Enum<?>[] entries) {
        this.entries = entries;
    }

    @Override
    public Enum<?> get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
