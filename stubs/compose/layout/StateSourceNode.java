/*
 * Stand-in for a renamed Compose modifier node (package "compose.layout"): the node a remembered
 * modifier makes for its StateSource.
 */
package compose.layout;

public final class StateSourceNode {
    public final StateSource source;

    public StateSourceNode(StateSource source) {
        this.source = source;
    }
}
