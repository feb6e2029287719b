/*
 * Stand-in for a renamed library interface (package refresh): something a delayed task refreshes.
 */
package refresh;

public interface Refresher {
    void refresh();
}
