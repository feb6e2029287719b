/*
 * Stand-in for a task library's completion callback (renamed package taskapi): told once, of the
 * result or of the error.
 */
package taskapi;

public interface ReportCallback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
