/*
 * Declares a count, a size and an offset computed from an int.
 */
package app.dispatch;

public interface SizeProvider {
    int getCount();

    int getOffset(int x);

    int getSize();
}
