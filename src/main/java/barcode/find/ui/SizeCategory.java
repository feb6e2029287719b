/*
 * Lists three size categories, each with a lowercase label string.
 */
package barcode.find.ui;

public enum SizeCategory {
    SMALL("small"),
    MID("mid"),
    LARGE("large");

    public final String label;

    SizeCategory(String label) {
        this.label = label;
    }
}
