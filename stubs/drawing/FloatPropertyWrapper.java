/*
 * Stand-in for the scanning SDK's draw data of a tracked shape (renamed package "drawing"): the
 * shape (a quadrilateral) it is drawn at.
 */
package drawing;

public class FloatPropertyWrapper {
    public final Object shape;

    public FloatPropertyWrapper(Object shape) {
        this.shape = shape;
    }
}
