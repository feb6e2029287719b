/*
 * Stand-in for WorkManager's TaskExecutor (renamed package): the executor of WorkManager's
 * background tasks.
 */
package app.workexecutor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
