/*
 * Stand-in for Compose's PointerInputChange (renamed package "app.input"): one change of a pointer,
 * with its position packed into a long.
 */
package app.input;

public final class PointerChange {
    public final long id;
    public final long position;
    public final boolean pressed;

    public PointerChange(long id, long position, boolean pressed) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
    }
}
