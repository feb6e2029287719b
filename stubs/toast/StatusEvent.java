/*
 * Stand-in for one of the scanning SDK's toast kinds (renamed package toast): the toast shown on zooming out.
 */
package toast;

public class StatusEvent extends ToastViewMessage {
    private final int backgroundColor;

    public StatusEvent(String text, int backgroundColor, int textColor) {
        super(text, textColor);
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
