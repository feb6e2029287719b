/*
 * Stand-in for the session recorder's merged batch (renamed package "events"): several batches
 * handled as one; its size is theirs together.
 */
package events;

import batching.BatchId;
import batching.EventBatch;
import java.util.ArrayList;
import java.util.List;

public final class MergedEventBatch extends EventBatch {
    public final ArrayList<EventBatch> batches;

    public MergedEventBatch(BatchId id, List<EventBatch> batches) {
        super(id);
        this.batches = new ArrayList<>(batches);
    }

    @Override
    public synchronized int sizeBytes() {
        int size = 0;
        for (EventBatch batch : batches) {
            size += batch.sizeBytes();
        }
        return size;
    }
}
