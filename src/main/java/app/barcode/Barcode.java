package app.barcode;

/**
 * A decoded barcode; its data is the decoded text, or null when the content is not text.
 */
public class Barcode {
    private final String data;

    public Barcode(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
