/*
 * Stand-in for Compose's draw context (renamed package "draw"): the canvas drawn on and the size
 * of the area, packed as two floats in a long (width high, height low).
 */
package draw;

public interface DrawTarget {
    Canvas canvas();

    long size();

    void setSize(long size);

    /** The canvas with the obfuscated names the tree calls: o clips, p translates, a scales. */
    interface Canvas {
        void o(float left, float top, float right, float bottom, int clipOp);

        void p(float dx, float dy);

        void a(float sx, float sy);
    }
}
