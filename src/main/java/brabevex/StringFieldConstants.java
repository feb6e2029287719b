/*
 * Holds one shared W_2, built once at class load with M0_2.STRING as both type arguments.
 */
package brabevex;

import com.bravemex.protobuf.I0_2;
import com.bravemex.protobuf.M0_2;
import com.bravemex.protobuf.W_2;

public abstract class StringFieldConstants {
   public static final W_2 stringField;

   static {
      I0_2 fieldType = M0_2.STRING;
      stringField = new W_2(fieldType, "", fieldType, "");
   }
}
