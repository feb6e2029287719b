/*
 * Stand-in for Play services' TaskCompletionSource (renamed package "tasks"): completes its task
 * with a value.
 */
package tasks;

public class ReportCallback {
    public final Task<Object> task = new Task<>();

    public void complete(Object value) {
        task.setResult(value);
    }

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
