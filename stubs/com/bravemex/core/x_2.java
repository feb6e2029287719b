/*
 * Stand-in for the session recording SDK's id collector (obfuscated class x in com.bravemex.core):
 * adds the key of each map entry it is given to a list.
 */
package com.bravemex.core;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class x_2 implements Consumer<Map.Entry<?, ?>> {
    private final List<Object> ids;

    public x_2(List<Object> ids) {
        this.ids = ids;
    }

    @Override
    public void accept(Map.Entry<?, ?> entry) {
        ids.add(entry.getKey());
    }
}
