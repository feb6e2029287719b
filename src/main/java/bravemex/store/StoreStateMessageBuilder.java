/*
 * Builder for StoreStateMessage that adds nothing of its own; all behaviour comes from A_2, seeded
 * with the message passed in.
 */
package bravemex.store;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class StoreStateMessageBuilder extends A_2 {
    public StoreStateMessageBuilder(C_2 message) {
        super(message);
    }
}
