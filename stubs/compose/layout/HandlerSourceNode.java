/*
 * Stand-in for a renamed Compose modifier node (package "compose.layout"): the node a remembered
 * modifier makes for its HandlerSource.
 */
package compose.layout;

public final class HandlerSourceNode {
    public final HandlerSource source;

    public HandlerSourceNode(HandlerSource source) {
        this.source = source;
    }
}
