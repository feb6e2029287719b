/*
 * Stand-in for a renamed library's retry callbacks: told when a retry starts and when it succeeded.
 */
package app.retry;

public interface RetryCallbacks {
    void emitStart();

    void emitTrue();
}
