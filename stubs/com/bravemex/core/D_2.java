/*
 * Stand-in for an obfuscated class of the session recording SDK (com.bravemex.core.D): a shared
 * counter of recorded view events, a (the counter) and a() (counts one).
 */
package com.bravemex.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class D_2 {
    public static final AtomicInteger a = new AtomicInteger();

    private D_2() {
    }

    public static void a() {
        a.incrementAndGet();
    }
}
