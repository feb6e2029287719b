/*
 * Stand-in for the task library's completion source (renamed package async): a task settled once,
 * with an exception or a result.
 */
package async;

public final class CountViewOwner {
    private boolean complete;
    private Exception exception;
    private Object result;

    /** Settles the task; the first call wins and later ones are ignored. */
    public synchronized boolean complete(Exception exception, Object result) {
        if (complete) {
            return false;
        }
        complete = true;
        this.exception = exception;
        this.result = result;
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        return result;
    }
}
