/*
 * Stand-in for androidx's EdgeEffectCompat API 31 helper (renamed package "edgeeffect"): hands on
 * to the platform's stretch-aware EdgeEffect calls.
 */
package edgeeffect;

import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
