/*
 * Stand-in for one of the scanning SDK's toast kinds (renamed package toast): the toast shown when continuous mode is turned on.
 */
package toast;

public class HighlightedMessageEvent extends ToastViewMessage {
    private final int accentColor;

    public HighlightedMessageEvent(String text, int accentColor, int textColor) {
        super(text, textColor);
        this.accentColor = accentColor;
    }

    public int getAccentColor() {
        return accentColor;
    }
}
