/*
 * Stand-in for Compose's LayoutNodeDrawScope (renamed package "J0"): the draw scope of a node, which
 * draws through canvasScope.
 */
package J0;

import v0.DrawScope;

public final class NodeDrawScope implements DrawScope {
    public final DrawScope canvasScope;

    public NodeDrawScope(DrawScope canvasScope) {
        this.canvasScope = canvasScope;
    }

    @Override
    public DrawContext getDrawContext() {
        return canvasScope.getDrawContext();
    }

    @Override
    public long size() {
        return canvasScope.size();
    }
}
