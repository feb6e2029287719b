/*
 * Stand-in for an immutable list of a renamed Guava (obfuscated package V8).
 */
package V8;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class Z_2 extends AbstractList<Object> {
    private final ArrayList<Object> elements;

    public Z_2(Collection<?> elements) {
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
