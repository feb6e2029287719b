/*
 * Stand-in for Compose's content-less Layout (renamed package "layout"): emit adds one layout node
 * that carries the modifier, as a spacer or a canvas does.
 */
package layout;

import app.node.NodeSetters;
import app.recomposer.StateUtils;
import app.recomposer.ComposerImpl;
import app.ui.ModifierUtils;
import m0.p_2;

public final class ModifierLayout {
    private ModifierLayout() {
    }

    public static void emit(ComposerImpl composer, p_2 modifier) {
        p_2 materialized = ModifierUtils.materialize(composer, modifier);
        composer.startReusableNode();
        // A node is created on first insertion; later compositions reuse it.
        if (composer.getInserting()) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        StateUtils.setNodeValue(composer, materialized, NodeSetters.setModifier);
        composer.end(true);
    }
}
