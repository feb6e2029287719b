// Stand-in for kotlinx.serialization's SerialDescriptor (renamed package descriptors): a serial
// name, a kind and the names of its elements.
package descriptors;

import java.util.List;

public interface Descriptor {
    String getSerialName();

    DescriptorKind getKind();

    List<String> getElements();
}
