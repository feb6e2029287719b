/*
 * Stand-in for the measure policy of a text range's layout (renamed package app.links), which a
 * text layout's parent data carries: the size the range's layout takes and the offset it is placed
 * at, read when it is placed.
 */
package app.links;

public interface LinkInfo {
    int getWidth();

    int getHeight();

    long getOffset();
}
