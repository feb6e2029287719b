/*
 * Stand-in for the renamed futures library's settable future (futures.FutureTask): completed by
 * set, setException, or setFuture, which takes the outcome of another future once that completes.
 * getValue() is what it holds: its result, or, once cancelled, a cancelled marker (an
 * AbortedFuture), as the library's callers test for.
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureTask<V> extends CompletableFuture<V> {
    private static final AbortedFuture CANCELLED = new Cancelled();

    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    /** Completes with other's outcome: at once when it is done, else when it completes. */
    @SuppressWarnings("unchecked")
    public void setFuture(Future<? extends V> other) {
        if (other instanceof CompletionStage) {
            ((CompletionStage<? extends V>) other).whenComplete((value, error) -> {
                if (error != null) {
                    completeExceptionally(error);
                } else {
                    complete(value);
                }
            });
            return;
        }
        try {
            complete(other.get());
        } catch (ExecutionException e) {
            completeExceptionally(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            completeExceptionally(e);
        }
    }

    /** The result, the cancelled marker once cancelled, or null while not done. */
    public Object getValue() {
        if (isCancelled()) {
            return CANCELLED;
        }
        return isDone() && !isCompletedExceptionally() ? join() : null;
    }

    private static final class Cancelled extends CompletableFuture<Object> implements AbortedFuture {
        Cancelled() {
            cancel(false);
        }
    }
}
