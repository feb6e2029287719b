/*
 * Stand-in for Yoga's YogaMeasureMode (renamed package "app.measure"): how a measured size is
 * bounded.
 */
package app.measure;

public enum HighlightStyle {
    UNDEFINED,
    EXACTLY,
    AT_MOST
}
