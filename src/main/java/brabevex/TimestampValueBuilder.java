/*
 * The builder that TimestampValueMessage.k creates, seeded with that message's default instance.
 */
package brabevex;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class TimestampValueBuilder extends A_2 {
   public TimestampValueBuilder(C_2 defaultInstance) {
      super(defaultInstance);
   }
}
