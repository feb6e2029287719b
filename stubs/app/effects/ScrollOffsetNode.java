/*
 * Stand-in for a renamed Compose scroll node (package "app.effects"): places its content at the
 * scroll state's offset along orientation.
 */
package app.effects;

import app.animation3.ScrollDirection;
import app.recomposer.ComposeValueHolder;

public final class ScrollOffsetNode {
    /** What the node reads of the scroll state. */
    public interface State {
        /** Where each item index lies. */
        interface LayoutInfo {
            float offsetOf(Object index);
        }

        LayoutInfo layoutInfo();

        /** The index a scroll is heading for. */
        ComposeValueHolder getTargetIndex();

        float scrollOffset();
    }

    public final State state;
    public final ScrollDirection orientation;

    public ScrollOffsetNode(State state, ScrollDirection orientation) {
        this.state = state;
        this.orientation = orientation;
    }
}
