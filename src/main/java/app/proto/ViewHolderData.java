package app.proto;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

/**
 * The builder of a recorded tap (TextSource).
 */
public final class ViewHolderData extends A_2 {
  public ViewHolderData(C_2 defaultInstance) {
    super(defaultInstance);
  }
}
