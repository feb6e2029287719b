/*
 * Stand-in for kotlinx.serialization's descriptor-building lambdas (renamed, package pick.overlay):
 * kind 5 builds a polymorphic value's elements ("type" and "value"), kind 12 a singleton's (none).
 * serializer is the serializer the descriptor belongs to.
 */
package pick.overlay;

import descriptors.DescriptorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseLambda implements Function1<DescriptorBuilder, Unit> {
    private final int kind;
    private final Object serializer;

    public MultiCaseLambda(int kind, Object serializer) {
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public Unit invoke(DescriptorBuilder builder) {
        if (kind == 5) {
            builder.element("type");
            builder.element("value");
        } else if (kind != 12) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
