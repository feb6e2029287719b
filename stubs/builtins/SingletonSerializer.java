// Stand-in for kotlinx.serialization's ObjectSerializer (renamed package builtins): the serializer
// of one object instance (as kotlin.Unit's).
package builtins;

public final class SingletonSerializer {
    private final Object instance;

    public SingletonSerializer(Object instance) {
        this.instance = instance;
    }

    public Object getInstance() {
        return instance;
    }
}
