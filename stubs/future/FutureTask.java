/*
 * Stand-in for androidx.work's SettableFuture (renamed package "future"): a future settled from
 * outside, with a value or a failure (the futures library's settable future, futures.FutureTask).
 */
package future;

public final class FutureTask extends futures.FutureTask<Object> {
    public boolean fail(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
