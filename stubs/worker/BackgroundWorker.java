/*
 * Stand-in for the crash reporter's background worker (renamed package worker) that file work is
 * queued on. Only its type is used so far.
 */
package worker;

public interface BackgroundWorker {
}
