/*
 * Stand-in for WorkManager's ConstraintTrackingWorker: runs a delegate worker while its
 * constraints hold. b guards the state, c says whether the work was stopped, d is the result the
 * worker will hand back.
 */
package androidx.work.impl.workers;

import future.FutureTask;

public class ConstraintTrackingWorker {
    public final Object b = new Object();
    public volatile boolean c;
    public final FutureTask d = new FutureTask();
}
