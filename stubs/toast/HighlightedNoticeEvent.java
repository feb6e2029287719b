/*
 * Stand-in for one of the scanning SDK's toast kinds (renamed package toast): the toast shown when the torch is turned on.
 */
package toast;

public class HighlightedNoticeEvent extends ToastViewMessage {
    private final int accentColor;

    public HighlightedNoticeEvent(String text, int accentColor, int textColor) {
        super(text, textColor);
        this.accentColor = accentColor;
    }

    public int getAccentColor() {
        return accentColor;
    }
}
