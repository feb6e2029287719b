/*
 * Stand-in for a text-selection source of a packed long (renamed package app.selection), such as a
 * magnifier's position: getValue() reads it.
 */
package app.selection;

public interface LongSource {
    long getValue();
}
