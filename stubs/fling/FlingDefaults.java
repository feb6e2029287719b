/*
 * Stand-in for Compose's fling defaults (renamed package "fling"): the platform's scroll friction.
 */
package fling;

import android.view.ViewConfiguration;

public final class FlingDefaults {
    public static final float friction = ViewConfiguration.getScrollFriction();

    private FlingDefaults() {
    }
}
