// Stand-in for WorkManager's implementation (renamed package): taskExecutor runs its background
// tasks; enqueued holds the requests handed to it, in order.
package workimpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import work.WorkRequestSpec;

public class WorkManagerCore {
    private final Executor taskExecutor;
    final List<WorkRequestSpec> enqueued = new CopyOnWriteArrayList<>();

    public WorkManagerCore(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public Executor getTaskExecutor() {
        return taskExecutor;
    }
}
