/*
 * Stand-in for Compose's FocusTargetNode (renamed package "focus"): a modifier node that can hold
 * focus when its properties allow it.
 */
package focus;

import modifier.ModifierNode;

public class FocusableTarget extends ModifierNode {
    /** What the node's focus properties say. */
    public static final class Properties {
        public boolean canFocus = true;
    }

    private final Properties properties = new Properties();
    public boolean focused;

    public Properties fetchProperties() {
        return properties;
    }
}
