/*
 * Stand-in for a renamed library interface (package control): something running that can be
 * stopped.
 */
package control;

public interface Stoppable {
    void stop();
}
