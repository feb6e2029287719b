/*
 * Passes the given message instance to the base constructor, adding nothing else.
 */
package app.protobuf.generated;

public final class OptionBuilder extends com.bravemex.protobuf.A_2 {
    public OptionBuilder(com.bravemex.protobuf.C_2 instance) {
        super(instance);
    }
}
