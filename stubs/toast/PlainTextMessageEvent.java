/*
 * Stand-in for one of the scanning SDK's toast kinds (renamed package toast): the toast shown when target mode is turned off.
 */
package toast;

public class PlainTextMessageEvent extends ToastViewMessage {
    private final int backgroundColor;

    public PlainTextMessageEvent(String text, int backgroundColor, int textColor) {
        super(text, textColor);
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
