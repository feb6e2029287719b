// Stand-in for kotlinx.serialization's ContextDescriptor (renamed package descriptors): a
// descriptor tied to the class it describes values of (baseClass); otherwise the original.
package descriptors;

import java.util.List;

import kotlin.reflect.KClass;

public final class ClassBoundDescriptor implements Descriptor {
    private final Descriptor original;
    private final KClass<?> baseClass;

    public ClassBoundDescriptor(Descriptor original, KClass<?> baseClass) {
        this.original = original;
        this.baseClass = baseClass;
    }

    public KClass<?> getBaseClass() {
        return baseClass;
    }

    @Override
    public String getSerialName() {
        return original.getSerialName() + "<" + baseClass.getSimpleName() + ">";
    }

    @Override
    public DescriptorKind getKind() {
        return original.getKind();
    }

    @Override
    public List<String> getElements() {
        return original.getElements();
    }
}
