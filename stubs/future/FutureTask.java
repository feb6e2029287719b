/*
 * Stand-in for androidx.work's SettableFuture (renamed package "future"): a future settled from
 * outside, with a value or a failure.
 */
package future;

import java.util.concurrent.CompletableFuture;

public final class FutureTask extends CompletableFuture<Object> {
    public boolean fail(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
