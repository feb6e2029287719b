/*
 * Stand-in for a renamed library's value mapper (package values): toPlain gives a value as plain data
 * for a map handed to JavaScript: numbers, strings, booleans and null as they are, an enum as its
 * name, lists and maps with their items mapped the same way, anything else as its string.
 */
package values;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ValueMapper {
    private ValueMapper() {
    }

    public static Object toPlain(Object value) {
        if (value == null || value instanceof Number || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(toPlain(item));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toPlain(entry.getValue()));
            }
            return map;
        }
        return value.toString();
    }
}
