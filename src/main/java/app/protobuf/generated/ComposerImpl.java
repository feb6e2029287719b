/*
 * Subclass of A_2; OverlayBinding's newBuilder and k case 2 use this type.
 */
package app.protobuf.generated;

public final class ComposerImpl extends com.bravemex.protobuf.A_2 {
    public ComposerImpl(com.bravemex.protobuf.C_2 defaultInstance) {
        super(defaultInstance);
    }
}
