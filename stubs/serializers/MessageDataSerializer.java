// Stand-in for the generated kotlinx.serialization serializer of Intercom's push message data
// (renamed package serializers): the names of the fields it writes, in order.
package serializers;

import java.util.Collections;
import java.util.List;

public final class MessageDataSerializer {
    private final List<String> elementNames;

    public MessageDataSerializer(List<String> elementNames) {
        this.elementNames = Collections.unmodifiableList(elementNames);
    }

    public List<String> getElementNames() {
        return elementNames;
    }
}
