/*
 * Stand-in for the builder of the session recorder's identify message (renamed package
 * "identify").
 */
package identify;

import com.bravemex.protobuf.A_2;

public final class IdentifyBuilder extends A_2 {
    public IdentifyBuilder(IdentifyMessage defaultInstance) {
        super(defaultInstance);
    }
}
