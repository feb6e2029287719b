/*
 * Stand-in for a renamed spring update listener (package "Na"): keeps the last value and velocity
 * its owner's spring reported.
 */
package Na;

import U1.SpringAnimation;

public final class SpringUpdateListener implements SpringAnimation.UpdateListener {
    public final Object owner;
    public float lastValue;
    public float lastVelocity;

    public SpringUpdateListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(SpringAnimation animation, float value, float velocity) {
        lastValue = value;
        lastVelocity = velocity;
    }
}
