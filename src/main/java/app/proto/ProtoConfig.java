/*
 * Subclass of A_2 with no members of its own; the constructor only forwards C_2.
 */
package app.proto;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class ProtoConfig extends A_2 {
  public ProtoConfig(C_2 layoutModeMap) {
    super(layoutModeMap);
  }
}
