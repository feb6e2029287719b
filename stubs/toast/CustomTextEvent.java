/*
 * Stand-in for one of the scanning SDK's toast kinds (renamed package toast): a toast with text of the caller's own, which the settings never replace.
 */
package toast;

public class CustomTextEvent extends ToastViewMessage {
    private final int backgroundColor;

    public CustomTextEvent(String text, int backgroundColor, int textColor) {
        super(text, textColor);
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
