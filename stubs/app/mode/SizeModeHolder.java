/*
 * Stand-in for a lifecycle-style event the scanning controllers react to (renamed package
 * app.mode): only its ordinal is read, each reader giving it its own meaning (ReceiverBoundFunction
 * kind 20: 0 pauses the scan session; kind 24: 0 resumes the spark scan controller, 1 stops it,
 * 2 closes it).
 */
package app.mode;

public enum SizeModeHolder {
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
