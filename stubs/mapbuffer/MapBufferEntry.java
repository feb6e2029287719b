/*
 * Stand-in for React Native's MapBuffer entry (renamed package "mapbuffer"): a key, the type of
 * its value and typed reads of that value.
 */
package mapbuffer;

public class MapBufferEntry {
    // The value types in the order the entry's type ordinal counts them.
    public enum Type {
        BOOL, INT, DOUBLE, STRING, MAP, LONG
    }

    public final int key;
    public final Type type;
    private final Object value;

    public MapBufferEntry(int key, Type type, Object value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public boolean booleanValue() {
        return (Boolean) value;
    }

    public int intValue() {
        return (Integer) value;
    }

    public double doubleValue() {
        return (Double) value;
    }

    public String stringValue() {
        return (String) value;
    }

    public Object mapValue() {
        return value;
    }

    public long longValue() {
        return (Long) value;
    }
}
