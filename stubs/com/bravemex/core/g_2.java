/*
 * Stand-in for the session recording SDK's repeat counter (obfuscated com.bravemex.core name): as
 * the remapping function of a count map, it counts one more capture for the key.
 */
package com.bravemex.core;

import java.util.function.BiFunction;

public final class g_2 implements BiFunction<Integer, Integer, Integer> {
    @Override
    public Integer apply(Integer key, Integer count) {
        return count == null ? 1 : count + 1;
    }
}
