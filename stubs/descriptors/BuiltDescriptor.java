// Stand-in for kotlinx.serialization's built SerialDescriptorImpl (renamed package descriptors): a
// descriptor made by a builder: serial name, kind, type parameters and element names.
package descriptors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BuiltDescriptor implements Descriptor {
    private final String serialName;
    private final DescriptorKind kind;
    private final List<Descriptor> typeParameters;
    private final List<String> elements;

    public BuiltDescriptor(String serialName, DescriptorKind kind, Descriptor[] typeParameters, List<String> elements) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = Collections.unmodifiableList(Arrays.asList(typeParameters));
        this.elements = Collections.unmodifiableList(elements);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public DescriptorKind getKind() {
        return kind;
    }

    @Override
    public List<String> getElements() {
        return elements;
    }

    public List<Descriptor> getTypeParameters() {
        return typeParameters;
    }
}
