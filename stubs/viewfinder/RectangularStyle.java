/*
 * Stand-in for the scanning SDK's rectangular viewfinder corner style (renamed package viewfinder).
 */
package viewfinder;

public enum RectangularStyle {
    SQUARE,
    ROUNDED
}
