/*
 * Maps animation progress t to an eased value, with the curve chosen by the kind fixed at
 * construction: kind 0 uses a sine ease-in-out and every other kind uses the same quintic
 * ease-out.
 */
package app.animation4;

import android.view.animation.Interpolator;

public final class EasingInterpolator implements Interpolator {
    public final int kind;

    public EasingInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float t) {
        switch (this.kind) {
            case 0:
                // Sine ease-in-out
                return (float) (-(Math.cos(t * Math.PI) - 1) / 2);
            case 1: {
                // Quintic ease-out
                float shifted = t - 1.0f;
                // With t = 0.5, shifted is -0.5 and its fifth power is -0.03125, so the result is
                // 0.96875; t = 0 gives 0 and t = 1 gives 1.
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
            }
            case 2: {
                float shifted = t - 1.0f;
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
            }
            default: {
                float shifted = t - 1.0f;
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
            }
        }
    }
}
