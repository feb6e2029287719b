/*
 * Stand-in for a lifecycle-style event the scanning controllers react to (renamed package
 * app.mode): only its ordinal is read (0 pause, 1 stop, 2 close).
 */
package app.mode;

public enum SizeModeHolder {
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
