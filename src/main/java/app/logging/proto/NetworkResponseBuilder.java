/*
 * Builder type for NetworkResponse; it hands the given instance to A_2 unchanged.
 */
package app.logging.proto;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class NetworkResponseBuilder extends A_2 {
    public NetworkResponseBuilder(C_2 instance) {
        super(instance);
    }

}
