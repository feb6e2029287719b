// Stand-in for WorkManager's enqueue runnable (renamed package): hands a continuation's requests to
// its work manager, once.
package workutils;

import workimpl.ContinuationRecord;

public class EnqueueTask implements Runnable {
    private final ContinuationRecord continuation;

    public EnqueueTask(ContinuationRecord continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.enqueue();
    }
}
