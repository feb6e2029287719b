/*
 * Subclass of A_2; EventBatch's newBuilder and k case 2 use this type.
 */
package app.protobuf.generated;

public final class EventBatchBuilder extends com.bravemex.protobuf.A_2 {
    public EventBatchBuilder(com.bravemex.protobuf.C_2 defaultInstance) {
        super(defaultInstance);
    }
}
