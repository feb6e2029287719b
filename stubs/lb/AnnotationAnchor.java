// Stands in for the obfuscated anchor setting of the scanning SDK's annotations (package lb, not in
// the first commit): whether an annotation sits above or below its barcode.
package lb;

public enum AnnotationAnchor {
    TOP,
    BOTTOM
}
