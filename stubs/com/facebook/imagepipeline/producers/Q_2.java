/*
 * Stand-in for Fresco's postprocessor consumer (obfuscated Q): the newest image waiting to be
 * processed (g, with its status h), whether a new one came (i) and whether processing runs (j);
 * k.d is the executor the processing runs on. m(...) processes one image: the processed images
 * are handed to the consumer in order.
 */
package com.facebook.imagepipeline.producers;

import references.CloseableRef;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public class Q_2 {
    public CloseableRef<?> g;
    public int h;
    public boolean i;
    public boolean j;
    public final Producer k;
    private final BiConsumer<Object, Integer> consumer;

    public Q_2(Executor executor, BiConsumer<Object, Integer> consumer) {
        this.k = new Producer(executor);
        this.consumer = consumer;
    }

    public static void m(Q_2 task, CloseableRef<?> reference, int status) {
        task.consumer.accept(reference.get(), status);
    }

    /** Whether another run is due: a new image came, none runs, and it is still valid. Marks it running. */
    public boolean q() {
        if (i && !j && CloseableRef.isValid(g)) {
            j = true;
            return true;
        }
        return false;
    }

    /** The producer the consumer belongs to; d is its executor. */
    public static final class Producer {
        public final Object d;

        public Producer(Object d) {
            this.d = d;
        }
    }
}
