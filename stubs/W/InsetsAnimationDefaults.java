/*
 * Stand-in for Compose's ripple defaults (renamed package "W"): the tween an interaction alpha
 * animates with when no other applies.
 */
package W;

import A.Easing;
import app.animation.TweenSpec;

public final class InsetsAnimationDefaults {
    public static final TweenSpec defaultSpec = new TweenSpec(15, 0, Easing.linear);

    private InsetsAnimationDefaults() {
    }
}
