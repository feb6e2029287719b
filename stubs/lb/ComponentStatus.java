// Stands in for the obfuscated annotation width setting of the barcode check annotations (package lb,
// not in the first commit): the width an annotation, header, footer or body row is laid out with,
// one of three, narrowest first.
package lb;

public enum ComponentStatus {
    SMALL,
    MEDIUM,
    LARGE;

    /** The corner radius an annotation of this width is drawn with, in pixels, once set. */
    public float cornerRadius;

    /** The side margin of a body row of this width, in pixels, once set. */
    public float value;

    public float radius() {
        return cornerRadius;
    }
}
