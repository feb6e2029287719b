/*
 * Stand-in for the session recorder's batch store (renamed package "batching"): makes the batches
 * of a recording and keeps them until they are uploaded (no uploader in this build).
 */
package batching;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BatchStore {
    private final List<EventBatch> batches = new ArrayList<>();

    public synchronized EventBatch create(BatchId id) throws IOException {
        EventBatch batch = new EventBatch(id);
        batches.add(batch);
        return batch;
    }
}
