/*
 * Stand-in for Compose's anchored draggable state under its obfuscated name (package Y): its owner
 * (a) keeps the offset (j) and the velocity (k) as float states.
 */
package Y;

import app.recomposer.e0_2;

public final class s {
    public final Owner a = new Owner();

    public static final class Owner {
        public final e0_2 j = new e0_2(Float.NaN);
        public final e0_2 k = new e0_2(0f);
    }
}
