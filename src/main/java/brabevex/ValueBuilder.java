/*
 * The constructor only forwards the given default instance to A_2.
 */
package brabevex;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class ValueBuilder extends A_2 {
   public ValueBuilder(C_2 defaultInstance) {
      super(defaultInstance);
   }
}
