// Stand-in for Compose's SemanticsModifierNode (package renamed to "node"): a modifier node that
// adds its accessibility properties to the semantics of the element it is attached to.
package node;

import accessibility.SemanticsReceiver;

public interface SemanticsNode {
    void applySemantics(SemanticsReceiver receiver);
}
