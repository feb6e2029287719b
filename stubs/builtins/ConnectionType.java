// Stand-in for a kotlinx.serialization deserialization strategy singleton (renamed package
// builtins): the strategy that takes a decoded value as it is.
package builtins;

public final class ConnectionType {
    public static final ConnectionType instance = new ConnectionType();

    private ConnectionType() {
    }

    public Object deserialize(Object value) {
        return value;
    }
}
