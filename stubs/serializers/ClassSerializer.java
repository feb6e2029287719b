// Stand-in for kotlinx.serialization's PolymorphicSerializer (renamed package serializers): the
// serializer of values of baseClass and its subclasses.
package serializers;

import kotlin.reflect.KClass;

public final class ClassSerializer {
    private final KClass<?> baseClass;

    public ClassSerializer(KClass<?> baseClass) {
        this.baseClass = baseClass;
    }

    public KClass<?> getBaseClass() {
        return baseClass;
    }
}
