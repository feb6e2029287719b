/*
 * Subclass of A_2; its constructor hands its C_2 argument straight to super.
 */
package app.protobuf.generated;

public final class AdapterBridge extends com.bravemex.protobuf.A_2 {
    public AdapterBridge(com.bravemex.protobuf.C_2 defaultInstance) {
        super(defaultInstance);
    }
}
