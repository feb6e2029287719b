/*
 * Subclass of A_2 that only forwards the given C_2 to the superclass constructor.
 */
package app.proto;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class ProtoRequest extends A_2 {
  public ProtoRequest(C_2 layoutModeMap) {
    super(layoutModeMap);
  }
}
