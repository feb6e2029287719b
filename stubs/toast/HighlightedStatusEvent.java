/*
 * Stand-in for one of the scanning SDK's toast kinds (renamed package toast): the toast shown on zooming in.
 */
package toast;

public class HighlightedStatusEvent extends ToastViewMessage {
    private final int accentColor;

    public HighlightedStatusEvent(String text, int accentColor, int textColor) {
        super(text, textColor);
        this.accentColor = accentColor;
    }

    public int getAccentColor() {
        return accentColor;
    }
}
