/*
 * Stand-in for one of the scanning SDK's toast kinds (renamed package toast): the toast shown when the world-facing camera is selected.
 */
package toast;

public class InfoEvent extends ToastViewMessage {
    private final int backgroundColor;

    public InfoEvent(String text, int backgroundColor, int textColor) {
        super(text, textColor);
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
