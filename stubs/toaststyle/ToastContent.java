/*
 * Stand-in for the scanning SDK's resolved toast content (renamed package toaststyle): the text and
 * the colours a toast is finally shown with.
 */
package toaststyle;

public final class ToastContent {
    private final String text;
    private final int backgroundColor;
    private final int textColor;

    public ToastContent(String text, int backgroundColor, int textColor) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
