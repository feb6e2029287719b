/*
 * Stand-in for Compose's lookahead pass delegate (renamed package "node"): dirty marks that the
 * lookahead must measure again.
 */
package node;

public final class LookaheadPass {
    public boolean dirty;
}
