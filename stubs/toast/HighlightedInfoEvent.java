/*
 * Stand-in for one of the scanning SDK's toast kinds (renamed package toast): the toast shown when the user-facing camera is selected.
 */
package toast;

public class HighlightedInfoEvent extends ToastViewMessage {
    private final int accentColor;

    public HighlightedInfoEvent(String text, int accentColor, int textColor) {
        super(text, textColor);
        this.accentColor = accentColor;
    }

    public int getAccentColor() {
        return accentColor;
    }
}
