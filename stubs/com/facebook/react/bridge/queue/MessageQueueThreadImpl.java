/*
 * Stand-in for com.facebook.react.bridge.queue.MessageQueueThreadImpl (React Native): b is the
 * posted step of callOnQueue, which runs the callable on the queue's thread and completes the
 * future with its result or its exception.
 */
package com.facebook.react.bridge.queue;

import com.facebook.react.common.futures.SimpleSettableFuture;

import java.util.concurrent.Callable;

public final class MessageQueueThreadImpl {
    private MessageQueueThreadImpl() {
    }

    public static void b(SimpleSettableFuture<Object> future, Callable<Object> callable) {
        try {
            future.set(callable.call());
        } catch (Exception e) {
            future.setException(e);
        }
    }
}
