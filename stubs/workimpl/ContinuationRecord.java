// Stand-in for WorkManager's work continuation (renamed package): requests to enqueue together on a
// work manager; enqueued once they were.
package workimpl;

import java.util.ArrayList;
import java.util.List;
import work.WorkRequestSpec;

public class ContinuationRecord {
    public static final String TAG = "WorkContinuationImpl";

    final WorkManagerCore queue;
    final List<? extends WorkRequestSpec> requests;
    private volatile boolean enqueued;

    public ContinuationRecord(WorkManagerCore queue, List<? extends WorkRequestSpec> requests) {
        this.queue = queue;
        this.requests = requests;
    }

    public boolean getEnqueued() {
        return enqueued;
    }

    // Hands the requests to the work manager unless that was done before.
    public synchronized void enqueue() {
        if (!enqueued) {
            queue.enqueued.addAll(requests);
            enqueued = true;
        }
    }

    public List<String> getIds() {
        List<String> ids = new ArrayList<>();
        for (WorkRequestSpec request : requests) {
            ids.add(request.getId().toString());
        }
        return ids;
    }
}
