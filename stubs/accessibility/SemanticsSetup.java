// Stand-in for the first step of a lazy layout's semantics in Compose (package renamed to
// "accessibility"): the element is marked as a traversal group, so accessibility services visit
// its items together.
package accessibility;

public final class SemanticsSetup {
    private SemanticsSetup() {
    }

    public static void prepare(SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.isTraversalGroup, Boolean.TRUE);
    }
}
