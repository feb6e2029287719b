// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (renamed package descriptors):
// collects the element names of a descriptor being built, in order.
package descriptors;

import java.util.ArrayList;
import java.util.List;

public final class DescriptorBuilder {
    private final List<String> elements = new ArrayList<>();

    public void element(String name) {
        if (elements.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        }
        elements.add(name);
    }

    public List<String> getElements() {
        return elements;
    }
}
