// Stand-in for the actions of Compose's SemanticsActions that the scroll node sets (package renamed
// to "accessibility").
package accessibility;

import semantics.SemanticsKey;

public final class SemanticsActions {
    public static final SemanticsKey<AccessibilityAction> scrollToIndex = new SemanticsKey<>("ScrollToIndex");
    public static final SemanticsKey<AccessibilityAction> viewportLength = new SemanticsKey<>("GetScrollViewportLength");

    private SemanticsActions() {
    }
}
