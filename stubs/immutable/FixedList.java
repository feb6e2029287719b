/*
 * Stand-in for an immutable list (renamed package "immutable"): a copy of the given elements that
 * cannot be changed.
 */
package immutable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FixedList extends AbstractList<Object> {
    private final List<Object> elements;

    public FixedList(Collection<?> elements) {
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
