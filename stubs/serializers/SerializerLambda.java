// Stand-in for a kotlinx.serialization descriptor-building lambda of a generated serializer
// (renamed package serializers): adds the serializer's element names. kind is the variant.
package serializers;

import descriptors.DescriptorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SerializerLambda implements Function1<DescriptorBuilder, Unit> {
    private final MessageDataSerializer serializer;
    private final int kind;

    public SerializerLambda(MessageDataSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(DescriptorBuilder builder) {
        for (String name : serializer.getElementNames()) {
            builder.element(name);
        }
        return Unit.INSTANCE;
    }
}
