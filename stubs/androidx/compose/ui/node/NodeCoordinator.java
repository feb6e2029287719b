/*
 * Stand-in for Compose's NodeCoordinator (Compose is not served): the coordinator of a layout node,
 * wrapped by the next coordinator out (wrappedBy); draws its layer with its reads observed.
 */
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class NodeCoordinator {
    /** Runs blocks with their state reads observed; nothing is observed here, so it only runs them. */
    public static final class SnapshotObserver {
        public void observeReads(Object scope, Function1<?, ?> onChanged, Function0<?> block) {
            block.invoke();
        }
    }

    /** What a change to a read state does to a coordinator's layer: it is invalidated. */
    public static final Function1<NodeCoordinator, Unit> onCommitAffectingLayer = coordinator -> {
        coordinator.invalidateLayer();
        return Unit.INSTANCE;
    };

    public final LayoutNode layoutNode;
    public final SnapshotObserver snapshotObserver = new SnapshotObserver();
    public NodeCoordinator wrappedBy;
    public boolean lastLayerDrawingWasSkipped;
    public boolean layerInvalidated;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public void invalidateLayer() {
        layerInvalidated = true;
    }

    /** The canvas the node's draw modifiers drew on last, and the layer they drew into. */
    public Object lastDrawCanvas;
    public Object lastDrawLayer;

    /**
     * Draws the draw modifiers of this coordinator's node on canvas (into layer, when given). No
     * renderer is behind the nodes here, so only where it drew is kept.
     */
    public void drawContainedDrawModifiers(Object canvas, Object layer) {
        lastDrawCanvas = canvas;
        lastDrawLayer = layer;
    }
}
