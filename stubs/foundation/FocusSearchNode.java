/*
 * Stand-in for a renamed Compose focusable node (package "foundation"): the node a focus search
 * starts from.
 */
package foundation;

import modifier.ModifierNode;

public class FocusSearchNode extends ModifierNode {
}
