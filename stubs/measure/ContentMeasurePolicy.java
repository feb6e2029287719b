/*
 * Stand-in for a Compose layout's measure policy (renamed package "measure"): the one the content
 * layout's node is given. The node stand-in is never measured, so the policy carries no measuring.
 */
package measure;

public final class ContentMeasurePolicy {
    public static final ContentMeasurePolicy INSTANCE = new ContentMeasurePolicy();

    private ContentMeasurePolicy() {
    }
}
