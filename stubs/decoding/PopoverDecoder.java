// Stand-in for a kotlinx.serialization decoder (renamed package decoding): over one value, which
// may be absent; decodeValue hands it to the strategy.
package decoding;

import builtins.ConnectionType;

public final class PopoverDecoder {
    private final Object value;

    public PopoverDecoder(Object value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public Object decodeValue(ConnectionType strategy) {
        return strategy.deserialize(value);
    }
}
