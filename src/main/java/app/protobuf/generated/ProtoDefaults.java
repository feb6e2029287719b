/*
 * Holds one shared W_2 value built from two M0_2.STRING entries.
 */
package app.protobuf.generated;

import com.bravemex.protobuf.M0_2;
import com.bravemex.protobuf.W_2;

public abstract class ProtoDefaults {

    public static final W_2 defaultValue = new W_2(M0_2.STRING, "", M0_2.STRING, "");
}
