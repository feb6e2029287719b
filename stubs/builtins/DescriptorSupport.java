// Stand-in for kotlinx.serialization's descriptor helpers (renamed package builtins): evaluate is
// the descriptor's hash, from its serial name and elements, as built descriptors compute it.
package builtins;

import java.util.List;

import descriptors.BuiltDescriptor;

public final class DescriptorSupport {
    private DescriptorSupport() {
    }

    public static int evaluate(BuiltDescriptor descriptor, List<String> elements) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + elements.hashCode();
        result = 31 * result + descriptor.getTypeParameters().hashCode();
        return result;
    }
}
