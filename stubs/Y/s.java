/*
 * Stand-in for Compose's anchored draggable state under its obfuscated name (package Y): its owner
 * (a) keeps the offset (j) and the velocity (k) as float states.
 */
package Y;

import app.recomposer.MutableFloatState;

public final class s {
    public final Owner a = new Owner();

    public static final class Owner {
        public final MutableFloatState j = new MutableFloatState(Float.NaN);
        public final MutableFloatState k = new MutableFloatState(0f);
    }
}
