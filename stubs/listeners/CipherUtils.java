/*
 * Stand-in for Play services' canceled listener (renamed package "listeners"): told that a task
 * was canceled.
 */
package listeners;

public interface CipherUtils {
    void release();
}
