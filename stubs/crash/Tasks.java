/*
 * Stand-in for Crashlytics' task helpers (crash is the renamed package): waits for a background task
 * for a bounded time, so a crashing thread is not held forever.
 */
package crash;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    // How long a crashing thread waits for the report to be written.
    private static final long TIMEOUT_SECONDS = 4;

    private Tasks() {
    }

    public static <T> T awaitTask(Future<T> task) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
