// Stand-in for a UI toolkit's saver: turns a state into a value that can be saved, and back.
package j0;

public interface Saver {
    Object save(Object state);

    Object restore(Object saved);
}
