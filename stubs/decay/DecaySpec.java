/*
 * Stand-in for Compose's spline-based decay (renamed package "decay"): how a fling slows down at a
 * screen density; the friction a fling meets grows with the density.
 */
package decay;

import app.unit.ScreenDensity;

public final class DecaySpec {
    public final ScreenDensity density;

    public DecaySpec(ScreenDensity density) {
        this.density = density;
    }
}
