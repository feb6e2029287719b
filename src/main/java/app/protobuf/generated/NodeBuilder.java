/*
 * Passes the given message instance to the base constructor, adding nothing else.
 */
package app.protobuf.generated;

public final class NodeBuilder extends com.bravemex.protobuf.A_2 {
    public NodeBuilder(com.bravemex.protobuf.C_2 instance) {
        super(instance);
    }
}
