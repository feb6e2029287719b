/*
 * Stand-in for a media library's audio processor interface (obfuscated package l2); a is the empty
 * buffer processors hand out when they have no output.
 */
package l2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface d_2 {
    ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
