/*
 * Stand-in for a renamed library type (package values): a value that knows its count.
 */
package values;

public interface CountedValue {
    int count();
}
