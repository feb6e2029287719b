/*
 * Stand-in for a library pair type (renamed package common): a registered value and the key (type)
 * it is registered for.
 */
package common;

public final class KeyValue {
    private final Object value;
    private final Object key;

    public KeyValue(Object value, Object key) {
        this.value = value;
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public Object getKey() {
        return key;
    }
}
