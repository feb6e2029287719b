/*
 * Stand-in for a renamed library function type (package counting): the count a value stands for.
 */
package counting;

public interface CountFunction {
    int getCount(Object value);
}
