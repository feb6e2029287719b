/*
 * Stand-in for an immutable list builder of a renamed Guava (obfuscated package V8): e adds an
 * element (a collection's elements one by one), h builds the list.
 */
package V8;

import java.util.ArrayList;
import java.util.Collection;

public final class D_2 {
    private final ArrayList<Object> elements;

    public D_2(int expectedSize) {
        elements = new ArrayList<>(expectedSize);
    }

    public D_2 e(Object element) {
        if (element instanceof Collection) {
            elements.addAll((Collection<?>) element);
        } else if (element != null) {
            elements.add(element);
        }
        return this;
    }

    public Z_2 h() {
        return new Z_2(elements);
    }
}
