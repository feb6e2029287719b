/*
 * Stand-in for the scanning SDK's public rectangular viewfinder line style (renamed package
 * "viewfinder").
 */
package viewfinder;

public enum RectangularLineStyle {
    LIGHT,
    BOLD
}
