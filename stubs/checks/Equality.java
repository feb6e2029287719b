/*
 * Stand-in for the media library's util equality check (renamed package "checks"): equal when both
 * are null or a equals b.
 */
package checks;

import java.util.Objects;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
