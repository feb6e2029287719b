/*
 * Stand-in for the scanning SDK's barcode check options (renamed package "options"): the value a
 * check stores and hands to its feedback. Made from JSON, it keeps that JSON (the stand-in plays
 * no sound and vibrates nothing); the default has none.
 */
package options;

public final class BarcodeCheckOptions {
    public final String json;

    public BarcodeCheckOptions() {
        this(null);
    }

    public BarcodeCheckOptions(String json) {
        this.json = json;
    }
}
