/*
 * Stand-in for the scanning SDK's JSON keys of barcode feedback (renamed package): where the
 * highlight color and visual style sit in a success or error feedback object.
 */
package app.keys;

public final class FeedbackKeys {
    public static final String SUCCESS_COLOR = "color";
    public static final String SUCCESS_STYLE = "visualStyle";
    public static final String ERROR_COLOR = "color";
    public static final String ERROR_STYLE = "visualStyle";

    private FeedbackKeys() {
    }
}
