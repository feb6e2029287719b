/*
 * Stand-in for Firebase's JSON data encoder configuration (encoding is the renamed package): the
 * encoders by type that a JsonWriter uses for objects it cannot write as they are.
 */
package encoding;

import java.util.Map;
import java.util.function.Function;

public final class JsonConfig {
    private final Map<Class<?>, Function<Object, Object>> encoders;
    private final Map<Class<?>, Function<Object, String>> valueEncoders;
    private final Function<Object, Object> fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonConfig(Map<Class<?>, Function<Object, Object>> encoders, Map<Class<?>, Function<Object, String>> valueEncoders,
            Function<Object, Object> fallbackEncoder, boolean ignoreNulls) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /** Turn an object into something writable: a map, a collection, an array or a plain value. */
    public Map<Class<?>, Function<Object, Object>> getEncoders() {
        return encoders;
    }

    /** Turn an object into a single string value. */
    public Map<Class<?>, Function<Object, String>> getValueEncoders() {
        return valueEncoders;
    }

    /** Used for a type with no encoder; null means such a type cannot be written. */
    public Function<Object, Object> getFallbackEncoder() {
        return fallbackEncoder;
    }

    /** Whether map entries with a null value are left out. */
    public boolean getIgnoreNulls() {
        return ignoreNulls;
    }
}
