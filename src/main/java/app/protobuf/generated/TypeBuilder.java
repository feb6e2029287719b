/*
 * Created by TypeMessage with its default instance, and only calls the base constructor.
 */
package app.protobuf.generated;

public final class TypeBuilder extends com.bravemex.protobuf.A_2 {
    public TypeBuilder(com.bravemex.protobuf.C_2 instance) {
        super(instance);
    }
}
