/*
 * Builder type for NetworkRequest2; it hands the given instance to A_2 unchanged.
 */
package app.logging.proto;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class NetworkRequestBuilder extends A_2 {
    public NetworkRequestBuilder(C_2 instance) {
        super(instance);
    }

}
