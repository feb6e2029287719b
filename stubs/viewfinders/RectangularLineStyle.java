/*
 * Stand-in for the scanning SDK's rectangular viewfinder line style (renamed package viewfinders).
 */
package viewfinders;

public enum RectangularLineStyle {
    LIGHT,
    BOLD
}
