/*
 * Stand-in for the scanning SDK's toast message base (renamed package toast): the text a toast
 * shows and its text colour. Each subclass is one kind of toast with its own default colours.
 */
package toast;

public abstract class ToastViewMessage {
    private final String text;
    private final int textColor;

    protected ToastViewMessage(String text, int textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }
}
