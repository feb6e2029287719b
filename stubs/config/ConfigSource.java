/*
 * Stand-in for a library's source of configuration values (renamed package "config"): a value by
 * key.
 */
package config;

import java.util.HashMap;
import java.util.Map;

public class ConfigSource {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
