/*
 * Passes the given message instance to the base constructor, adding nothing else.
 */
package app.protobuf.generated;

public final class ListBuilder extends com.bravemex.protobuf.A_2 {
    public ListBuilder(com.bravemex.protobuf.C_2 instance) {
        super(instance);
    }
}
