/*
 * Builder type that passes the wrapped message to A_2.
 */
package app.protobuf.generated;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class SessionBuilder extends A_2 {

    public SessionBuilder(C_2 message) {
        super(message);
    }
}
