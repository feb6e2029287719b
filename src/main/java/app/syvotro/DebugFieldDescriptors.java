/*
 * Holds a single shared W_2 descriptor whose two type arguments are both M0_2.STRING.
 */
package app.syvotro;

import com.bravemex.protobuf.M0_2;
import com.bravemex.protobuf.W_2;

public abstract class DebugFieldDescriptors {
    public static final W_2 stringDescriptor = new W_2(M0_2.STRING, "", M0_2.STRING, "");
}
