/*
 * Wraps an ArrayList and iterates it with a d_2 iterator, which contains also uses.
 */
package app.util6;

import com.google.android.gms.internal.measurement.d_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable {
    public final ArrayList items = new ArrayList();

    @Override
    public final Iterator iterator() {
        return new d_2(items);
    }

    /**
     * Steps that iterator, calling equals on its c field against other at each step; it returns
     * true at the first match.
     */
    public final boolean contains(final Object other) {
        final d_2 iterator = (d_2) iterator();

        for (; iterator.hasNext(); iterator.a()) {
            if (iterator.c.equals(other)) {
                return true;
            }
        }

        return false;
    }
}
