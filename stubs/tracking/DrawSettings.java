/*
 * Stand-in for the scanning SDK's pick overlay drawing settings (renamed package tracking); the
 * tree only hands it on to the overlay and its draw-data factory.
 */
package tracking;

public final class DrawSettings {
}
