/*
 * Stand-in for a library's resource releaser (renamed package "references"): gives a value back
 * once its last user is done with it.
 */
package references;

public interface Releaser {
    void release(Object value);
}
