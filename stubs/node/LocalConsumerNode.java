/*
 * Stand-in for Compose's modifier-local consumer node (renamed package "node"): updateLocals is
 * called when a local it reads changed; onLocalsUpdated runs then.
 */
package node;

import modifier.ModifierNode;

public class LocalConsumerNode extends ModifierNode {
    private final Runnable onLocalsUpdated;

    public LocalConsumerNode(Runnable onLocalsUpdated) {
        this.onLocalsUpdated = onLocalsUpdated;
    }

    public void updateLocals() {
        onLocalsUpdated.run();
    }
}
