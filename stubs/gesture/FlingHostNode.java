/*
 * Stand-in for a renamed Compose scrollable node (package "gesture"): config holds the decay
 * animation its flings use.
 */
package gesture;

import modifier.ModifierNode;

public class FlingHostNode extends ModifierNode {
    public static final class Config {
        public Object animation;
    }

    public final Config config = new Config();
}
