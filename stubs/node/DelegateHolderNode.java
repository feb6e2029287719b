/*
 * Stand-in for Compose's DelegatingNode (renamed package "node"): a node that hands its work to a
 * chain of delegate nodes, starting at delegate.
 */
package node;

import modifier.ModifierNode;

public class DelegateHolderNode extends ModifierNode {
    public ModifierNode delegate;
}
