/*
 * Subclass of A_2 that adds nothing and passes its C_2 argument straight through.
 */
package app.proto;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class ProtoBatch extends A_2 {
    public ProtoBatch(C_2 layoutModeMap) {
        super(layoutModeMap);
    }
}
