/*
 * Subclass of A_2; its constructor hands its C_2 argument straight to super.
 */
package app.protobuf.generated;

public final class OverlayWrapper extends com.bravemex.protobuf.A_2 {
    public OverlayWrapper(com.bravemex.protobuf.C_2 defaultInstance) {
        super(defaultInstance);
    }
}
