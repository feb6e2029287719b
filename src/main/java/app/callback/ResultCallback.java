package app.callback;

import emitter.EventEmitter;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Asks JavaScript for an answer: emits the named event and blocks until complete() hands the answer
 * back (a negative timeout waits without limit). On timeout or interruption the fallback is returned.
 */
public final class ResultCallback {
    private final String eventName;
    private final Object lock = new Object();
    private CountDownLatch pending;
    private Object answer;

    public ResultCallback(String eventName) {
        this.eventName = eventName;
    }

    public Object emitAndWait(EventEmitter emitter, Map<String, ?> payload, Object fallback, long timeoutMs) {
        CountDownLatch latch = new CountDownLatch(1);
        synchronized (lock) {
            pending = latch;
            answer = fallback;
        }
        emitter.emit(eventName, payload);
        try {
            if (timeoutMs < 0) {
                latch.await();
            } else if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                return fallback;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return fallback;
        }
        synchronized (lock) {
            return answer;
        }
    }

    /** Delivers JavaScript's answer to the waiting call; an answer with no call waiting is dropped. */
    public void complete(Object result) {
        synchronized (lock) {
            if (pending == null) {
                return;
            }
            answer = result;
            pending.countDown();
            pending = null;
        }
    }
}
