/*
 * Stand-in for an obfuscated Firebase messaging task (o_2): a() works out its result, or throws;
 * the work is the callable it is made with.
 */
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public class o_2 {
    private final Callable<?> work;

    public o_2(Callable<?> work) {
        this.work = work;
    }

    public Object a() throws Exception {
        return work.call();
    }
}
