/*
 * Stand-in for the scanning SDK's highlight style of a barcode view (renamed package
 * "highlight"): whether a tap highlights, or a tap and a barcode scan do.
 */
package highlight;

public enum HighlightStyle {
    HIGHLIGHT_TAP,
    HIGHLIGHT_TAP_AND_BARCODE_SCAN
}
