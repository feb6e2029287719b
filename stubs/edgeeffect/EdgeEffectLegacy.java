/*
 * Stand-in for androidx's EdgeEffectCompat pre-31 helper (renamed package "edgeeffect"): hands on
 * to the platform's EdgeEffect.onPull.
 */
package edgeeffect;

import android.widget.EdgeEffect;

public final class EdgeEffectLegacy {
    private EdgeEffectLegacy() {
    }

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
