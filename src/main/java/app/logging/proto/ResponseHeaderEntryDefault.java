/*
 * Built the same way as HeaderEntryDefault but a separate W_2 value, listed after headers_ in the
 * NetworkResponse field table.
 */
package app.logging.proto;

import com.bravemex.protobuf.I0_2;
import com.bravemex.protobuf.M0_2;
import com.bravemex.protobuf.W_2;

public abstract class ResponseHeaderEntryDefault {
    public static final W_2 DEFAULT;

    static {
        I0_2 stringType = M0_2.STRING;
        DEFAULT = new W_2(stringType, "", stringType, "");
    }
}
