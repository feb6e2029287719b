/*
 * Stand-in for the scanning SDK's status icon side (renamed package statusicon): which side of its
 * barcode a status icon annotation is shown on.
 */
package statusicon;

public enum Side {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
