/*
 * Stand-in for the renamed library type that can be switched on and off.
 */
package toggle;

public interface ToggleTarget {
    void setActive(boolean active);
}
