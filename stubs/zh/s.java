/*
 * Stand-in for a serialization library's JSON format (obfuscated package zh): whether output is
 * pretty-printed, and its module: the serializers registered for types by hand.
 */
package zh;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class s {
    public final boolean prettyPrint;
    public final Map<Type, uh.a_2> module = new HashMap<>();

    public s(boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
    }
}
