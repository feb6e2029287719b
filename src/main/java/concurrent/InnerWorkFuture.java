package concurrent;

import futures.FutureTask;

/** The result of the worker a constraint-tracking worker runs inside it, as it will be set. */
public class InnerWorkFuture extends FutureTask<Object> {
}
