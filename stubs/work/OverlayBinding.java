// Stand-in for kotlinx.serialization's buildSerialDescriptor (renamed, package work): builds a
// descriptor of the given name, kind and type parameters, its elements added by builder.
package work;

import descriptors.BuiltDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayBinding {
    private OverlayBinding() {
    }

    public static Descriptor buildDescriptor(String serialName, DescriptorKind kind, Descriptor[] typeParameters,
            Function1<DescriptorBuilder, Unit> builder) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        DescriptorBuilder elements = new DescriptorBuilder();
        builder.invoke(elements);
        return new BuiltDescriptor(serialName, kind, typeParameters, elements.getElements());
    }
}
