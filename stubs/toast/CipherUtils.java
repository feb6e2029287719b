/*
 * Stand-in for one of the scanning SDK's toast kinds (renamed package toast): the persistent toast shown while scanning is paused; it stays until hidden.
 */
package toast;

public class CipherUtils extends ToastViewMessage {
    private final int backgroundColor;

    public CipherUtils(String text, int backgroundColor, int textColor) {
        super(text, textColor);
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
