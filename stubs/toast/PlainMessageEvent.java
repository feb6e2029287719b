/*
 * Stand-in for one of the scanning SDK's toast kinds (renamed package toast): the toast shown when continuous mode is turned off.
 */
package toast;

public class PlainMessageEvent extends ToastViewMessage {
    private final int backgroundColor;

    public PlainMessageEvent(String text, int backgroundColor, int textColor) {
        super(text, textColor);
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
