/*
 * Stand-in for the dynamic-animation library's SpringAnimation (renamed package "U1"): animates a
 * float property with a spring. There is no physics here: on its next frame a running animation
 * settles at the spring's rest position, writes it, tells its update listeners and stops.
 */
package U1;

import java.util.ArrayList;

import Oe.SpringForce;
import bg.FloatPropertyWrapper;

public final class SpringAnimation {
    /** Told of each value the animation writes. */
    public interface UpdateListener {
        void onAnimationUpdate(SpringAnimation animation, float value, float velocity);
    }

    /** The animated property: holder reads and writes it. */
    public static final class Property {
        public final FloatPropertyWrapper holder;

        Property(FloatPropertyWrapper holder) {
            this.holder = holder;
        }
    }

    public final Property property;
    public SpringForce spring;
    public float pendingPosition = Float.MAX_VALUE;
    public float velocity;
    public float value;
    public boolean running;
    public float minValue = -Float.MAX_VALUE;
    public float minVisibleChange = 1f;
    public final ArrayList<Object> updateListeners = new ArrayList<>();

    public SpringAnimation(FloatPropertyWrapper holder) {
        this.property = new Property(holder);
    }

    /** One frame: settle at the rest position (or stay where it is without one) and stop. */
    public boolean doAnimationFrame(long frameTimeMillis) {
        if (!running) {
            return true;
        }
        if (spring != null && spring.finalPosition != SpringForce.UNSET) {
            value = (float) spring.finalPosition;
        }
        velocity = 0f;
        property.holder.setValue(value);
        for (Object listener : new ArrayList<>(updateListeners)) {
            ((UpdateListener) listener).onAnimationUpdate(this, value, velocity);
        }
        running = false;
        return true;
    }

    /** Stops the animation where it is; it is taken off this thread's handler. */
    public void cancel() {
        running = false;
        AnimationHandler handler = AnimationHandler.threadLocalHandler.get();
        if (handler != null) {
            handler.animationCallbacks.remove(this);
        }
    }
}
