/*
 * Adds no behaviour to A_2; the constructor passes the C_2 argument straight on.
 */
package app.proto;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class ProtoResponse extends A_2 {
  public ProtoResponse(C_2 layoutModeMap) {
    super(layoutModeMap);
  }
}
