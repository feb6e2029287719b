/*
 * Stand-in for obfuscated checks and iterables of a renamed Guava (package V8): c checks a count is
 * not negative, t maps a list lazily through a function.
 */
package V8;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {
    }

    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static <F, T> List<T> t(List<F> from, Function1<? super F, ? extends T> function) {
        List<T> mapped = new ArrayList<>(from.size());
        for (F element : from) {
            mapped.add(function.invoke(element));
        }
        return mapped;
    }
}
