/*
 * Stand-in for an obfuscated collections helper of a renamed Guava (package V8): b is its shared
 * instance, y lists an array, x checks a value is not null and returns it.
 */
package V8;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class G_2 {
    public static final G_2 b = new G_2();

    private G_2() {
    }

    public static <T> List<T> y(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> T x(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
