// Stand-in for the semantics properties of Compose's SemanticsProperties that the scroll node sets
// (package renamed to "accessibility").
package accessibility;

import kotlin.jvm.functions.Function1;
import semantics.SemanticsKey;

public final class SemanticsKeys {
    public static final SemanticsKey<Function1<Object, Object>> indexForKey = new SemanticsKey<>("IndexForKey");
    public static final SemanticsKey<ScrollAxisRange> verticalScrollAxisRange = new SemanticsKey<>("VerticalScrollAxisRange");
    public static final SemanticsKey<ScrollAxisRange> horizontalScrollAxisRange = new SemanticsKey<>("HorizontalScrollAxisRange");
    public static final SemanticsKey<Object> collectionInfo = new SemanticsKey<>("CollectionInfo");
    public static final SemanticsKey<Boolean> isTraversalGroup = new SemanticsKey<>("IsTraversalGroup");
    // Where a text field's magnifier shows, as a packed offset in the root, read when asked.
    public static final SemanticsKey<kotlin.jvm.functions.Function0<Long>> magnifierPositionInRoot =
            new SemanticsKey<>("MagnifierPositionInRoot");

    private SemanticsKeys() {
    }
}
